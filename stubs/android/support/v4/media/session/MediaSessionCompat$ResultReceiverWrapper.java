// Stands in for the support library's parcelable wrapper of a ResultReceiver.
package android.support.v4.media.session;

import android.os.ResultReceiver;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);
    /**
     * Assigned directly here, while the library's wrapper takes the receiver in its constructor.
     */
    public ResultReceiver H;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        H.writeToParcel(out, flags);
    }
}
