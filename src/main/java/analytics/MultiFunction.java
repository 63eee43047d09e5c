/*
 * Acts as a persistence function whose behaviour kind selects; only kind 6 is handled, and any
 * other kind throws IllegalStateException. Kind 6 fills the map given at construction in place and
 * returns that same map, so rows are added to any lists it already holds.
 */
package analytics;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Kind 6 reads (log_source, reason, events_dropped_count) rows into the map by source, and puts
 * the total count in the counter.
 */
public final class MultiFunction implements persistence.Function {
    public final persistence.EventStore store;
    public final Map map;
    public final refs.Holder counter;
    public final int kind;

    public MultiFunction(persistence.EventStore store, Map map, refs.Holder counter, int kind) {
        this.store = store;
        this.map = map;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 6: {
                final Cursor cursor = (Cursor) input;
                final Map<String, List<app.camera.DropRecord>> drops = map;
                long total = 0;
                // Rows are read from the cursor's current position onward, so a fresh cursor
                // yields all of its rows.
                while (cursor.moveToNext()) {
                    // Columns are read by position as source, reason name and count, so the query
                    // must select them in that order. Reason.valueOf throws
                    // IllegalArgumentException on a name it does not know.
                    final app.camera.DropRecord row = new app.camera.DropRecord(cursor.getString(0),
                            drop.Reason.valueOf(cursor.getString(1)), cursor.getInt(2), 3);
                    drops.computeIfAbsent(row.source, source -> new ArrayList<>()).add(row);
                    // The total is a long, so summing many int counts cannot overflow it. For
                    // example, counts 3 and 5 leave 8 in counter.value, and an empty cursor leaves
                    // 0.
                    total += row.count;
                }
                counter.value = total;
                return drops;
            }
        }
        throw new IllegalStateException();
    }
}
