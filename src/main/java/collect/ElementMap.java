/*
 * An ArrayMap from string keys to views, with nothing added.
 */
package collect;

import android.view.View;

public final class ElementMap extends androidx.collection.ArrayMap<String, View> {
}
