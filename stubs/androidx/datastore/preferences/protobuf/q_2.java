// Stands in for protobuf-lite's field writer over an output stream: hands each call on to protobuf's CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class q_2 {
    public final CodedOutputStream c;

    public q_2(CodedOutputStream c) {
        this.c = c;
    }

    interface Io {
        void run() throws IOException;
    }

    /**
     * Rethrows an IOException as an UncheckedIOException, whereas the field writer methods of
     * protobuf-lite declare IOException and throw it themselves.
     */
    static void io(Io write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void F(int field, boolean value) {
        io(() -> c.writeBool(field, value));
    }

    public void H(int field, i_2 value) {
        io(() -> c.writeBytes(field, value.bytes));
    }

    /** Varint, unsigned. */
    public void J(int field, int value) {
        io(() -> c.writeUInt32(field, value));
    }

    /** Varint, 64 bits. */
    public void L(long value, int field) {
        io(() -> c.writeUInt64(field, value));
    }

    /** Varint, sign-extended. */
    public void N(int field, int value) {
        io(() -> c.writeInt32(field, value));
    }

    /** Length-delimited message. */
    public void P(int field, b_2 message, b0_2 schema) {
        io(() -> {
            c.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            c.writeUInt32NoTag(message.message.getSerializedSize());
        });
        schema.h(message, c);
    }

    public void T(int field, int wireType) {
        io(() -> c.writeTag(field, wireType));
    }

    public void U(int field, int value) {
        io(() -> c.writeFixed32(field, value));
    }

    public void W(long value, int field) {
        io(() -> c.writeFixed64(field, value));
    }
}
