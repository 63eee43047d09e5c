/*
 * Consumes one reply from a channel and, for kind 0, reports success or an error to a StrongRef.
 */
package instances;

import java.util.List;
import java.util.function.Consumer;

public final class ReplyHandler implements Consumer<Object> {
    public final StrongRef callback;
    public final String channel;
    public final int kind;

    public ReplyHandler(StrongRef callback, String channel, int kind) {
        this.callback = callback;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void accept(Object reply) {
        switch (kind) {
            case 0: {
                // No answer means nobody listens on the channel; [code, message, details] is an error.
                final List r = (List) reply;
                // For example, null gives a no-answer error, and ["code", "bad"] gives an error
                // with the message bad; an empty or one-element list counts as success and passes
                // null.
                callback.done(r == null ? new IllegalStateException("No answer on " + channel)
                        : r.size() > 1 ? new IllegalStateException(String.valueOf(r.get(1))) : null);
                break;
            }
        }
    }
}
