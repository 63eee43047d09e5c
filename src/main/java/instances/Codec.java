/*
 * Keeps a messenger and a shared supplier that builds a new MessageCodec on every get.
 */
package instances;

import java.util.function.Supplier;

import channels.MessageCodec;
import channels.Messenger;

public final class Codec {
    public static final Supplier<Object> codecProvider = MessageCodec::new;
    public final Messenger messenger;

    public Codec(Messenger messenger) {
        this.messenger = messenger;
    }
}
