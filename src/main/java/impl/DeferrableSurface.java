/*
 * Counts users of a surface under a lock, and refuses new users once it is closed.
 */
package impl;

/** A surface shared by sessions: each user raises its use count; a closed one takes no new users. */
public class DeferrableSurface {
    public final Object lock = new Object();
    public int useCount;
    public boolean closed;

    public void incrementUseCount() throws SurfaceClosedException {
        synchronized (lock) {
            // Checked under the same lock as the count, so no user is added once closed has been
            // seen.
            if (closed) {
                throw new SurfaceClosedException();
            }
            useCount++;
        }
    }

    public void decrementUseCount() {
        synchronized (lock) {
            // Nothing bounds the decrement, so each call must pair with an increment that
            // succeeded.
            useCount--;
        }
    }
}
