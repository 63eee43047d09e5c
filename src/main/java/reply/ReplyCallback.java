/*
 * Picks its reaction by kind. Only kind 0 has a case, and every other kind returns without doing
 * anything.
 */
package reply;

import android.util.Log;

/** Takes the outcome of a send: null, or the error. Kind 0 logs a failed status send. */
public final class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    public void reply(Throwable error) {
        switch (kind) {
            case 0:
                // For kind 0, a successful send produces no log output.
                if (error != null) {
                    Log.w("StatusSink", "Status not delivered", error);
                }
                break;
        }
    }
}
