/*
 * Parcels one string, id: writeToParcel writes it and the Parcel constructor reads it back, so the
 * two must stay in the same order. CREATOR is a TypedParcelCreator, and describeContents returns
 * 0, marking no file descriptors.
 */
package addons;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class AddonEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(22);
    public String id;

    public AddonEntry(Parcel in) {
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
    }
}
