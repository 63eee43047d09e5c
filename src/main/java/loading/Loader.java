/*
 * Holds a bridge that caches the platform's default typeface once prefetchDefaultFontManager is
 * called; until then fontManager is null.
 */
package loading;

import android.graphics.Typeface;

public final class Loader {
    public final Bridge bridge = new Bridge();

    public static final class Bridge {
        public Typeface fontManager;

        /** Resolves the default typeface ahead of its first use. */
        public void prefetchDefaultFontManager() {
            fontManager = Typeface.DEFAULT;
        }
    }
}
