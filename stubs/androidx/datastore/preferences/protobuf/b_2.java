// Stands in for protobuf-lite's message base class: holds a protobuf message.
package androidx.datastore.preferences.protobuf;

public final class b_2 {
    public final com.google.protobuf.MessageLite message;

    public b_2(com.google.protobuf.MessageLite message) {
        this.message = message;
    }
}
