/*
 * Sends one named method call through a messenger. The message is encoded with the codec and sent
 * under the name, and any reply bytes are decoded back before they reach the caller.
 */
package messages;

import java.util.function.Consumer;

import channels.MessageCodec;
import channels.Messenger;

/** One method's channel: encodes the call and decodes the answer. */
public final class ApiCall {
    public final Messenger messenger;
    public final String name;
    public final MessageCodec codec;

    /** taskQueue: this messenger answers on the calling thread, so it takes none. */
    public ApiCall(Messenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Consumer<Object> reply) {
        // A null reply is passed on as null without being decoded, so the reply consumer must
        // handle null.
        messenger.send(name, codec.encode(message), b -> reply.accept(b == null ? null : codec.decode(b)));
    }
}
