package metrics;

import android.util.SparseArray;

public final class Collector {
    public final SparseArray<analytics.EventTime> eventTimes = new SparseArray<>();
}
