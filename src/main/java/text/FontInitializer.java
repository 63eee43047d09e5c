/*
 * Keeps the Context given at construction in a final field.
 */
package text;

import android.content.Context;

public final class FontInitializer {
    public final Context context;

    public FontInitializer(Context context) {
        this.context = context;
    }
}
