/*
 * Routes each message to the handler registered under its channel name and passes the answer to a
 * reply callback.
 */
package channels;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/** Delivers messages to the handler set for their channel. */
public final class Messenger {
    public final HashMap<String, Function<ByteBuffer, ByteBuffer>> handlers = new HashMap<>();

    /** The reply gets the handler's answer, or null when no handler is set. */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        final Function<ByteBuffer, ByteBuffer> handler = handlers.get(channel);
        // The handler runs synchronously on the caller's thread; if it throws, reply is never
        // called.
        reply.accept(handler == null ? null : handler.apply(message));
    }
}
