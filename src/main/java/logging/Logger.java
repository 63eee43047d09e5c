/*
 * Static helpers that send tagged messages to Android's log at error and info priority.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
