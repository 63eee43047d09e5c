/*
 * apply only sets the view's visibility from the target, with no animation.
 */
package transition;

import android.view.View;

public final class TransitionSupport {
    public static void apply(View view, TransitionTarget target) {
        view.setVisibility(target.visibility);
    }
}
