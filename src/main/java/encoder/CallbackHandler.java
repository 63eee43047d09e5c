/*
 * Keeps a reference to a CodecEncoder and has no behaviour of its own.
 */
package encoder;

public final class CallbackHandler {
    public final CodecEncoder encoder;

    public CallbackHandler(CodecEncoder encoder) {
        this.encoder = encoder;
    }
}
