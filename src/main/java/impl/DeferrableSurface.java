package impl;

/** A surface shared by sessions: each user raises its use count; a closed one takes no new users. */
public final class DeferrableSurface {
    public int useCount;
    public boolean closed;

    public synchronized void incrementUseCount() throws SurfaceClosedException {
        if (closed) {
            throw new SurfaceClosedException();
        }
        useCount++;
    }

    public synchronized void decrementUseCount() {
        useCount--;
    }
}
