/*
 * The tracked period keys are public fields that other code sets, and update swaps in the given
 * timeline list itself, without copying it. findCurrent maps a player's position to a period key
 * by uid. The player's index picks a uid from its timeline snapshot, keys in the queue are tried
 * first, and the playing key is the fallback.
 */
package analytics;

import java.util.Collections;
import java.util.List;

import player.PlayerImpl;

/** The player's queue of periods: first playing, latest read, current at the player's position. */
public class QueueTracker {
    public lists.FixedList queue = new lists.ListBuilder().build();
    public source.PeriodKey first;
    public source.PeriodKey latest;
    public source.PeriodKey current;
    /** The timeline as of the last update: period uids in order. */
    public List<?> state = Collections.emptyList();

    /** The queued (or else the playing) period at the player's index in its timeline, or null. */
    public static source.PeriodKey findCurrent(playback.PlaybackHandle player, lists.FixedList queue,
            source.PeriodKey playing, List<?> lastTimeline) {
        // The cast requires player to be a PlayerImpl; any other PlaybackHandle throws
        // ClassCastException.
        final List<?> timeline = ((PlayerImpl) player).timelineSnapshot();
        final int i = player.currentIndex();
        // An index at or past the snapshot's size gives a null uid, which no key matches, so the
        // result is null. For example, index 2 in a two-period timeline returns null.
        final Object uid = i < timeline.size() ? timeline.get(i) : null;
        for (Object key : queue) {
            if (((source.PeriodKey) key).uid.equals(uid)) {
                return (source.PeriodKey) key;
            }
        }
        return playing != null && playing.uid.equals(uid) ? playing : null;
    }

    public void update(List<?> timeline) {
        state = timeline;
    }
}
