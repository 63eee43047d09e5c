/*
 * Checks that BufferLimits reports a fixed maximum of 512 and that SparseArrayUtils.clearArray
 * empties a LongSparseArray in place.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.util.LongSparseArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {
    @Test
    public void maxSizeIsFixed() {
        assertEquals(512, BufferLimits.getMaxSize());
    }

    @Test
    public void clearArrayEmptiesAndKeepsArrayUsable() {
        final LongSparseArray<String> array = new LongSparseArray<>();
        array.put(1L, "a");
        array.put(2L, "b");
        // After clearing, a new put and get must still work, so the array has to stay usable.
        SparseArrayUtils.clearArray(array);
        assertEquals(0, array.size());
        array.put(3L, "c");
        assertEquals("c", array.get(3L));
    }
}
