/*
 * A Parcelable pair of an integer code and a message string, recreated through a shared typed
 * creator.
 */
package codes;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

// A message with a code; parcelled as the message, then the code.
public final class CodedMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);
    public final int code;
    public final String message;

    public CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The creator must read the fields in this order, string before int, or it misreads the
        // parcel.
        out.writeString(message);
        out.writeInt(code);
    }
}
