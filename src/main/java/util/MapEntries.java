/*
 * Puts two ints in order. If both keys are equal, the second value overwrites the first.
 */
package util;

import java.util.Map;

public final class MapEntries {
    public static void putInts(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
