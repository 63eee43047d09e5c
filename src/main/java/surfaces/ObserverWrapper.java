/*
 * Bridges a lifecycle Observer to a ValueReceiver. onChanged builds a DispatchRunnable and runs it
 * at once on the calling thread, so delivery finishes before onChanged returns.
 */
package surfaces;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch2.DispatchRunnable;

// Observes a live data of ValueResults and forwards each value to delegate while active.
public final class ObserverWrapper implements Observer<Object> {
    /**
     * Starts true, and it is atomic so that it can be cleared from another thread.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final ValueReceiver delegate;

    public ObserverWrapper(ValueReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object result) {
        // Kind 29 has no case of its own: the default branch forwards result while active.
        new DispatchRunnable(this, 29, result).run();
    }
}
