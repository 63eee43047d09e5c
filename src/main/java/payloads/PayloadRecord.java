/*
 * Parcelable holding one byte array, which is written and read as a single array.
 */
package payloads;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class PayloadRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(-1);
    public byte[] payload;

    public PayloadRecord(Parcel in) {
        // createByteArray reads the length and then the bytes, and a null written by
        // writeByteArray comes back as null.
        payload = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(payload);
    }
}
