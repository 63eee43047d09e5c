/*
 * Keeps the formats waiting for each track type and remembers only the most recent playback and
 * event batch. Each onEvents call replaces the previous pair, and Sessions hands out one stable id
 * per period.
 */
package metrics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Keeps the pending formats per track type and the latest batch of events with its playback. */
public final class PlaybackMetricsListener implements Writer {
    public final Sessions sessionManager = new Sessions();
    public app.camera.TaggedValue pendingVideoFormat;
    public app.camera.TaggedValue pendingAudioFormat;
    public app.camera.TaggedValue pendingTextFormat;
    public media.Playback playback;
    public events.Events events;

    public void onEvents(media.Playback playback, events.Events events) {
        this.playback = playback;
        this.events = events;
    }

    /** One session id per media period. */
    public static final class Sessions {
        final Map<period.PeriodId, String> ids = new HashMap<>();

        public synchronized String sessionIdFor(media.Timeline timeline, period.PeriodId periodId) {
            // The first call for a period creates a random UUID, and later calls return that same
            // id; the timeline takes no part. PeriodId declares no equals, so two distinct
            // PeriodId objects get two ids. The method is synchronized, so concurrent callers
            // never create two ids for one period.
            return ids.computeIfAbsent(periodId, id -> UUID.randomUUID().toString());
        }
    }
}
