// Stands in for protobuf-lite's message schema: writes a message's fields through protobuf.
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class b0_2 {
    public void h(b_2 message, CodedOutputStream output) {
        q_2.io(() -> message.message.writeTo(output));
    }
}
