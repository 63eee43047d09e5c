/*
 * Debug-logging wrapper that passes a tag, a message and a throwable to Android's log.
 */
package logging;

import android.util.Log;

public final class EventLog {
    public static void debug(String tag, String message, Throwable failure) {
        Log.d(tag, message, failure);
    }
}
