/*
 * Parcels a single Bundle of saved state.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class SavedRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);
    public Bundle state;

    public SavedRecord(Parcel in) {
        // Passing this class's loader lets the Bundle rebuild custom Parcelables it holds when its
        // contents are accessed.
        state = in.readBundle(SavedRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(state);
    }
}
