package app.dispatch2;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableObjectFactory implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    @Override
    public int describeContents() {
        return 0;
    }

    // Carries no state: writes nothing, as type 0 reads nothing.
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
