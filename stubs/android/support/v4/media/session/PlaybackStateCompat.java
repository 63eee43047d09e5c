// Stands in for the support library's playback state: the state and the position in ms.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

public final class PlaybackStateCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);
    public final int state;
    public final long position;

    public PlaybackStateCompat(Parcel in) {
        state = in.readInt();
        position = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only two fields; the library's class also writes speed and actions.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(state);
        out.writeLong(position);
    }
}
