/*
 * Parcels an IntentSender launch request. The layout is sender, fill-in Intent, flag mask, then
 * flag values, and a reader must read them in exactly that order and type.
 */
package results;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch2.TypedParcelCreator;

// A request to start an IntentSender with an optional fill-in Intent and flags.
public final class SenderRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);
    public final IntentSender sender;
    public final Intent fillIn;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender sender, Intent fillIn, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillIn = fillIn;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable accepts null, so a request without a fill-in Intent still writes a
        // marker in that slot and the later ints stay aligned.
        out.writeParcelable(sender, flags);
        out.writeParcelable(fillIn, flags);
        out.writeInt(flagsMask);
        out.writeInt(flagsValues);
    }
}
