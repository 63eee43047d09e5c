/*
 * Parcels a single string; the constructor reads exactly what writeToParcel writes.
 */
package info;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class InfoParcel implements Parcelable {
    /**
     * Instances are recreated through a TypedParcelCreator of kind 27.
     */
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);
    public String info;

    public InfoParcel(Parcel in) {
        info = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(info);
    }
}
