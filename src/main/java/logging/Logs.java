/*
 * Static helpers that send tagged messages to Android's log, at debug priority without a throwable
 * and at warning priority with one.
 */
package logging;

import android.util.Log;

public final class Logs {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
