/*
 * Implements transition support on platform views; captureBounds measures a view in screen
 * coordinates.
 */
package fragment;

import android.graphics.Rect;
import android.view.View;

/** Fragment transitions on the platform's views. */
public final class TransitionViews extends TransitionSupport {

    /** Sets rect to the view's bounds on screen. */
    public static void captureBounds(View view, Rect rect) {
        final int[] at = new int[2];
        view.getLocationOnScreen(at);
        // For example, a 100 by 50 view whose top-left corner is at (10, 20) gives the rect 10,
        // 20, 110, 70.
        rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
