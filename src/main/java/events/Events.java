/*
 * Pairs the flags of one batch with its event times, which are keyed by int in a SparseArray; it
 * stores only the two references it is given.
 */
package events;

import android.util.SparseArray;

/** One batch of events: their flags and event times. */
public final class Events {
    public final listeners.Flags flags;
    public final SparseArray<analytics.EventTime> eventTimes;

    public Events(listeners.Flags flags, SparseArray<analytics.EventTime> eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
