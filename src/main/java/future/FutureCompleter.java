/*
 * Owns one ListenableResult. set, setException and the cancellation hook are the only ways this
 * code touches it.
 */
package future;

import java.util.concurrent.Executor;

import listenable.ListenableResult;

/**
 * Completes its future once. futures.ResultCompleter, future.ResultCompleter and
 * futureadapter.Completer extend it in that order, so the one completer made
 * (a futureadapter.Completer) serves under each name its callers use.
 */
public abstract class FutureCompleter {
    public final ListenableResult<Object> future = new ListenableResult<>();

    public boolean set(Object value) {
        // The boolean returned tells the caller whether the future accepted this value.
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        // Watches for any completion but runs the listener, on executor, only when the future was
        // cancelled; a normal value or a failure skips it.
        future.whenComplete((value, failure) -> {
            if (future.isCancelled()) {
                executor.execute(listener);
            }
        });
    }
}
