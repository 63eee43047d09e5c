// Stands in for the support library's rating: a value of a rating style.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);
    public final float value;
    public final int style;

    public RatingCompat(float value, int style) {
        this.value = value;
        this.style = style;
    }

    @Override
    public int describeContents() {
        // Always 0 here, whereas the support library's RatingCompat returns its rating style.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(style);
        out.writeFloat(value);
    }
}
