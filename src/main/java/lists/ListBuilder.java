/*
 * Growable list whose build call snapshots its current items into a FixedList that later additions
 * do not change.
 */
package lists;

import java.util.ArrayList;

public class ListBuilder extends ArrayList<Object> {

    public FixedList build() {
        return new FixedList(toArray());
    }
}
