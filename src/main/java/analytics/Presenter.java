/*
 * Holds a sparse array of event times keyed by int flag; it starts empty.
 */
package analytics;

import android.util.SparseArray;

public class Presenter {
    /** The latest event time of each event flag. */
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
}
