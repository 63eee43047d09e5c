/*
 * Pairs the executor that callbacks run on with one request's save callbacks, so that outcomes are
 * delivered through that executor.
 */
package pipeline;

import java.util.concurrent.Executor;

import pictures.SaveCallbacks;

// Delivers a request's outcome to its callbacks on executor.
public final class CallbackDispatcher {
    public final Executor executor;
    public final SaveCallbacks callbacks;

    public CallbackDispatcher(Executor executor, SaveCallbacks callbacks) {
        this.executor = executor;
        this.callbacks = callbacks;
    }
}
