/*
 * Holds the typeface implementation and an LRU cache of at most 16 typefaces, keyed by strings
 * built from resource details.
 */
package fontcompat;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

public final class TypefaceLoader {
    /** Picked by SDK level (PlayerHandler type 16). */
    public static final typefaceimpl.BaseTypefaceImpl impl = (typefaceimpl.BaseTypefaceImpl) new video.player.PlayerHandler(16).get();
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceUid(Resources resources, int id, String fileName, int cookie, int style) {
        // For example, package app, file a.ttf, cookie 0, id 5 and style 1 give app-a.ttf-0-5-1,
        // so entries that differ in any of these parts get different keys.
        return resources.getResourcePackageName(id) + '-' + fileName + '-' + cookie + '-' + id + '-' + style;
    }
}
