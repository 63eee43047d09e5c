/*
 * A Parcelable holder of one string, written and read back in the same single-field order.
 */
package details;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class DetailEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);
    public String text;

    public DetailEntry(Parcel in) {
        // This must match writeToParcel exactly; a null string round-trips as null.
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
    }
}
