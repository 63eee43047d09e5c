package app.dispatch2;

import android.os.Parcel;

import com.phonepe.intent.sdk.core.ObjectFactory;

/** The object factory as a Parcelable, as the pay page's arguments carry it. */
public final class ParcelableObjectFactory extends ObjectFactory {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing to write: TypedParcelCreator type 0 reads nothing and makes a new factory.
    }
}
