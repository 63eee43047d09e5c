/*
 * Saved toggle state built on View.BaseSavedState, so the superclass's saved view state travels
 * along with the flag.
 */
package widgets;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import app.dispatch2.TypedParcelCreator;

// A toggle view's saved state: the superclass state, then the checked byte.
public final class ToggleState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);
    public boolean checked;

    public ToggleState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass data must come first, because the checked byte follows it in the parcel.
        super.writeToParcel(out, flags);
        out.writeByte((byte) (checked ? 1 : 0));
    }
}
