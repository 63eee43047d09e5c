/*
 * A Parcelable holder of one Bundle, written and read back as a single field.
 */
package details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class DetailRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);
    public Bundle data;

    public DetailRecord(Parcel in) {
        // Passing this class's loader lets Parcelables inside the bundle be rebuilt with the app's
        // classes.
        data = in.readBundle(DetailRecord.class.getClassLoader());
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
