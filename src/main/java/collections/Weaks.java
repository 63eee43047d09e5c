/*
 * asMap only casts, so a non-Map throws ClassCastException; listOf gives an immutable one-element
 * list.
 */
package collections;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Weaks {
    public static Map asMap(Object map) {
        return (Map) map;
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
