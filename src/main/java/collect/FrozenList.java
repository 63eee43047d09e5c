package collect;

import java.util.AbstractList;

/** A list that cannot change. */
public final class FrozenList extends AbstractList<Object> {
    final Object[] items;

    FrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
