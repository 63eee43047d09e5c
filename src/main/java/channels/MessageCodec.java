/*
 * Serializes values into byte buffers and back using Java object streams.
 */
package channels;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

/** Encodes serializable values for the messenger. */
public final class MessageCodec {
    public ByteBuffer encode(Object value) {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return ByteBuffer.wrap(bytes.toByteArray());
        } catch (Exception e) {
            // Any failure, such as a value that is not Serializable, surfaces as
            // IllegalArgumentException with the original exception as its cause.
            throw new IllegalArgumentException(e);
        }
    }

    public Object decode(ByteBuffer message) {
        final byte[] bytes = new byte[message.remaining()];
        // Reading consumes the buffer up to its limit, so decoding the same buffer again needs a
        // rewind first.
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
