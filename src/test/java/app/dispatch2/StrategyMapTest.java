/*
 * Checks that StrategyMap returns a stored null for a present key and falls back to the default
 * only when the key is absent.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StrategyMapTest {
    @Test
    public void defaultOnlyForAbsentKey() {
        final StrategyMap map = new StrategyMap();
        map.put("none", null);
        assertNull(map.getOrDefaultValue("none", "d"));
        assertEquals("d", map.getOrDefaultValue("absent", "d"));
    }
}
