/*
 * Every report goes through dispatch, which writes the stamp and the payload into two maps keyed
 * by event type, so each type keeps only its newest event and a later one replaces it. Listener
 * callbacks stamp events with the index and period key they are given. reportFailure instead
 * stamps with the player's current index and the tracker's current period, so playerHandle must be
 * set before it is called. Its payload is one fixed-size list holding the renderer index, format
 * and exception, in that order.
 */
package analytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Collects a player's events: the last event of each type and when it happened. */
public class EventCollector<H extends playback.PlaybackHandle, T extends QueueTracker>
        implements AnalyticsSink, dispatching.ErrorListener, source.SourceListener {
    public H playerHandle;
    public final T queueTracker;
    public final Map<Integer, EventStamp> stamps = new HashMap<>();
    public final Map<Integer, Object> events = new HashMap<>();

    public EventCollector(T queueTracker) {
        this.queueTracker = queueTracker;
    }

    /** A stamp for the player's current period. */
    public EventStamp createEvent() {
        return new EventStamp(playerHandle.currentIndex(), queueTracker.current);
    }

    public void dispatch(EventStamp stamp, int type, Object event) {
        stamps.put(type, stamp);
        events.put(type, event);
    }

    /** A player error (10): the renderer that failed, its format and the cause. */
    public void reportFailure(int rendererIndex, source.PeriodKey format, Exception e) {
        dispatch(createEvent(), 10, Arrays.asList(rendererIndex, format, e));
    }

    @Override
    public void onError(int index, source.PeriodKey key, Exception e) {
        dispatch(new EventStamp(index, key), 1024, e);
    }

    @Override
    public void onEvent(int index, source.PeriodKey key, source.LoadEvent event) {
        dispatch(new EventStamp(index, key), 1000, event);
    }
}
