/*
 * Bundles shared preferences, a key and a separator, all fixed at construction, with a deque of
 * strings that starts empty.
 */
package app.camera;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PrefsWriter {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
