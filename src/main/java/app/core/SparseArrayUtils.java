/*
 * Empties a LongSparseArray in place through its own clear method.
 */
package app.core;

import android.util.LongSparseArray;

public abstract class SparseArrayUtils {

  public static void clearArray(LongSparseArray<?> array) {
    array.clear();
  }
}
