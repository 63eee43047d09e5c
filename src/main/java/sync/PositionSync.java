/*
 * position starts equal to syncedTime, because field initializers run in order; update then copies
 * syncedTime into position.
 */
package sync;

/** Applies the time synced from the time source to the position. */
public final class PositionSync {
    public static final int MODE = 0;
    public long syncedTime = -9223372036854775807L;
    public long position = syncedTime;
    public boolean synced;

    public void update(boolean synced) {
        this.synced = synced;
        position = syncedTime;
    }
}
