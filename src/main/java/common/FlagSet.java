/*
 * Keys are kept sorted in ascending order, so get(0) is the smallest stored flag.
 */
package common;

import android.util.SparseBooleanArray;

/** The set flags, as the keys of `flags`. */
public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    /** The flag at position `index`. */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
