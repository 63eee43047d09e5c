/*
 * Builds a FixedList over a given array; only this package can construct it.
 */
package collect;

/** The fixed list under the name its callers use. */
public final class FrozenList extends lists.FixedList {
    FrozenList(Object[] items) {
        super(items);
    }
}
