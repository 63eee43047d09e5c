/*
 * Parcels an activity result. A reader has to take the int code, then the 0/1 flag, and read an
 * Intent only when the flag is 1.
 */
package results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

// An activity result: the code, then a presence flag and the optional data Intent.
public final class IntentResult implements Parcelable {
    /**
     * The creator used to rebuild instances from a parcel; its type number is passed through
     * unexplained.
     */
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        // The flag tells a reader whether Intent bytes follow: code -1 with null data writes just
        // -1 then 0, with no Intent after it.
        out.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(out, flags);
        }
    }
}
