/*
 * Read-only list over an array. get and size read the array directly, and the mutators inherited
 * from AbstractList throw UnsupportedOperationException.
 */
package lists;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list that cannot change. */
public class FixedList extends AbstractList<Object> implements RandomAccess {
    private final Object[] items;

    public FixedList(Object[] items) {
        // The array is stored, not copied; the builders shown pass a fresh toArray result.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array access.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
