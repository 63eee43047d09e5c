/*
 * Bridges the window's back-invoked callbacks to an OnBackPressedDispatcher.
 */
package host;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

// Hands the window's back events to a back-pressed dispatcher once attached to the window.
public final class BackDispatcher {
    public final OnBackPressedDispatcher callbacks;

    public BackDispatcher(OnBackPressedDispatcher callbacks) {
        this.callbacks = callbacks;
    }

    public void attach(OnBackInvokedDispatcher invoker) {
        // Registers at default priority; each back invocation calls onBackPressed, which passes
        // the event to the dispatcher's enabled callbacks.
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callbacks::onBackPressed);
    }
}
