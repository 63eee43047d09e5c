package session;

import android.os.SystemClock;

public final class Session {
    public long lifetime;
    public long expiresAt;

    /** Extends the session by its lifetime from now. */
    public void refresh() {
        expiresAt = SystemClock.elapsedRealtime() + lifetime;
    }
}
