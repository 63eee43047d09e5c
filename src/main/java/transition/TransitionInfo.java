/*
 * Keeps the View given at construction in a final field.
 */
package transition;

import android.view.View;

public final class TransitionInfo {
    public final View view;

    public TransitionInfo(View view) {
        this.view = view;
    }
}
