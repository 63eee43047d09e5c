/*
 * Parcelable holding a single Bundle, which is written and read as one bundle.
 */
package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);
    public Bundle data;

    public ParcelRecord(Parcel in) {
        // The bundle is read with this class's class loader, so Parcelable values inside it can be
        // rebuilt from classes that loader can see.
        data = in.readBundle(ParcelRecord.class.getClassLoader());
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
