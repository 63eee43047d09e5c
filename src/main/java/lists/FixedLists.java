/*
 * Copying helper that returns a fixed list as the same instance, with no copy made.
 */
package lists;

public final class FixedLists {

    /** A fixed list cannot change, so it is its own copy. */
    public static FixedList copyOf(FixedList list) {
        return list;
    }
}
