/*
 * Hosts a floating panel's content and lets its WindowDelegate see input first: key events go to
 * handleKeyEvent before normal dispatch, and a touch-down well outside the bounds closes the
 * options panel.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

import theme.ThemedContext;

public final class PopupDecorView extends ContentFrameLayout {
    public final WindowDelegate host;

    public PopupDecorView(WindowDelegate delegate, ThemedContext context) {
        super(context, null);
        this.host = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // super runs only when the delegate returns false, so a key the delegate handles never
        // reaches child views.
        return host.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A press more than 5 px outside the view closes the options panel and consumes the event.
        // For example, with width 200, x = 206 closes it and x = 205 does not.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate delegate = this.host;
                // The options panel's state is looked up again on each outside press rather than
                // cached in this view.
                delegate.closePanel(delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // Loads the drawable through AppCompatResources with this view's context, so the resource
        // resolves against the ThemedContext the view was built with.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resid));
    }
}
