// Stands in for the support library's parcelable volume info: five ints.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class ParcelableVolumeInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;

    @Override
    public int describeContents() {
        return 0;
    }

    // The order the creator reads them in.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(H);
        out.writeInt(J);
        out.writeInt(K);
        out.writeInt(L);
        out.writeInt(I);
    }
}
