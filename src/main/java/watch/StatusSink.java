/*
 * Runs the listener and then reports the outcome to reply on the same thread.
 */
package watch;

import java.util.function.Consumer;

import reply.ReplyCallback;

/** Hands each status to its listener and tells the reply how that went. */
public final class StatusSink {
    public final Consumer<String> listener;

    public StatusSink(Consumer<String> listener) {
        this.listener = listener;
    }

    public void send(String status, ReplyCallback reply) {
        // Only RuntimeException is caught, so an Error propagates with no reply. If reply(null)
        // itself throws a RuntimeException, reply runs a second time with that exception.
        try {
            listener.accept(status);
            reply.reply(null);
        } catch (RuntimeException e) {
            reply.reply(e);
        }
    }
}
