package lists;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {

    public FixedList build() {
        return new FixedList(toArray());
    }
}
