// Stands in for protobuf-lite's byte string: holds a protobuf ByteString.
package androidx.datastore.preferences.protobuf;

public final class i_2 {
    public final com.google.protobuf.ByteString bytes;

    public i_2(com.google.protobuf.ByteString bytes) {
        this.bytes = bytes;
    }
}
