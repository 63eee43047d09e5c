/*
 * Watches the host activity's lifecycle and links the window's back events to the app's back
 * dispatcher.
 */
package host;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Attaches the dispatcher to the activity's window when the activity is created.
public final class BackDispatchObserver implements LifecycleEventObserver {
    public final HostActivity activity;
    public final BackDispatcher dispatcher;

    public BackDispatchObserver(HostActivity activity, BackDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_CREATE leads to attach, so the link is made once each time the activity is
        // created; every other event is ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            // getOnBackInvokedDispatcher exists only from API level 33, so this call needs that
            // level.
            dispatcher.attach(activity.getOnBackInvokedDispatcher());
        }
    }
}
