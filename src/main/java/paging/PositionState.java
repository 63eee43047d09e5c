/*
 * Saves a paging view's position along with the state kept by View.BaseSavedState, and is
 * parcelled through a shared typed creator.
 */
package paging;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import app.dispatch2.TypedParcelCreator;

// A paging view's saved state: the superclass state, then the position.
public final class PositionState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);
    public int position;

    public PositionState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass state is written first and position after it, so anything reading this
        // parcel must take them in that order.
        super.writeToParcel(out, flags);
        out.writeInt(position);
    }
}
