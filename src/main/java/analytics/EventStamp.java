package analytics;

import android.os.SystemClock;

/** When an event happened, and for which entry. */
public final class EventStamp {
    public final long realtimeMs = SystemClock.elapsedRealtime();
    public final int index;
    public final Object key;

    public EventStamp(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
