/*
 * Wraps a Bar in a new Decor, reached as decor.toolbar, and keeps the given window callback beside
 * it; both are final and fixed when the host is built. Bar is a Toolbar made from a context alone,
 * and its only addition, isOverflowShowing, forwards to Toolbar's own check of whether the
 * overflow menu is showing.
 */
package actionbar;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar shown by a toolbar, reporting panels to the window's callback. */
public final class ToolbarActionHost {
    public final Decor decor;
    public final Window.Callback windowCallback;

    public ToolbarActionHost(Bar toolbar, Window.Callback windowCallback) {
        decor = new Decor(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class Decor {
        public final Bar toolbar;

        Decor(Bar toolbar) {
            this.toolbar = toolbar;
        }
    }

    public static final class Bar extends Toolbar {
        public Bar(Context context) {
            super(context);
        }

        public boolean isOverflowShowing() {
            return isOverflowMenuShowing();
        }
    }
}
