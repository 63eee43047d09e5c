/*
 * An analytics collector for legacy playback handles, built with a new QueueTracker.
 */
package legacyanalytics;

public final class EventCollector extends analytics.EventCollector<legacyplayer.PlaybackHandle, QueueTracker> {

    public EventCollector() {
        super(new QueueTracker());
    }
}
