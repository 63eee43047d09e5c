/*
 * onEvents replaces the player and the event batch together, so the two always come from the same
 * call. pendingFormat is a plain field that starts null.
 */
package analytics;

/** Keeps the pending format and the latest batch of events with its player. */
public final class MediaMetricsListener implements Sink {
    public app.camera.TaggedValue pendingFormat;
    public common.Player player;
    public com.google.android.gms.internal.auth.m_2 events;

    public void onEvents(common.Player player, com.google.android.gms.internal.auth.m_2 events) {
        this.player = player;
        this.events = events;
    }
}
