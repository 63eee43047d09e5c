/*
 * Sends warnings to the Android log under the given tag.
 */
package corelog;

import android.util.Log;

public final class CoreLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
