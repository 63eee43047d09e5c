/*
 * Parcels a single string key; the parcel constructor and writeToParcel must stay symmetric.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class SavedEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);
    public String key;

    public SavedEntry(Parcel in) {
        // Reads back the only value writeToParcel writes. A null key round-trips as null.
        key = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
    }
}
