/*
 * Expiry is an elapsedRealtime deadline, so changes to the wall clock don't move it.
 */
package session;

import android.os.SystemClock;

public final class ExpiringSession implements Session {
    public long lifetime;
    public long expiresAt;

    /** Extends the session by its lifetime from now. */
    @Override
    public void refresh() {
        expiresAt = SystemClock.elapsedRealtime() + lifetime;
    }
}
