/*
 * Parcelable holding a single Bundle, which is written and read as one bundle.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class RecordParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);
    public Bundle data;

    public RecordParcel(Parcel in) {
        // The bundle is read with this class's class loader, so Parcelable values inside it can be
        // rebuilt from classes that loader can see.
        data = in.readBundle(RecordParcel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(data);
    }
}
