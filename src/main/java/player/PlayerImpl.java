/*
 * Player that holds a list of period uids, the index it plays and an analytics collector that
 * points back at it. timelineSnapshot copies the list, so later edits to timeline leave an earlier
 * snapshot unchanged.
 */
package player;

import java.util.ArrayList;
import java.util.List;

/** A player: its timeline of period uids, the index it plays, and its analytics. */
public class PlayerImpl implements playback.PlaybackHandle {
    public final List<Object> timeline = new ArrayList<>();
    public int index;
    public playback.TrackFormat format;
    public final analytics.EventCollector<PlayerImpl, analytics.QueueTracker> analyticsCollector =
            new analytics.EventCollector<>(new analytics.QueueTracker());

    public PlayerImpl() {
        // Links the collector back to this player; before this line runs, playerHandle is unset.
        analyticsCollector.playerHandle = this;
    }

    @Override
    public int currentIndex() {
        // There is no range check, so an empty timeline still reports index 0.
        return index;
    }

    public lists.FixedList timelineSnapshot() {
        return new lists.FixedList(timeline.toArray());
    }
}
