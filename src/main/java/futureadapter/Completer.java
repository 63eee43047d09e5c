package futureadapter;

import java.util.concurrent.Executor;

import listenable.ListenableResult;

/**
 * Completes its future once; future.ResultCompleter, futures.ResultCompleter and
 * future.FutureCompleter are this completer under the names their callers use.
 */
public class Completer {
    public final ListenableResult<Object> future = new ListenableResult<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        future.whenComplete((value, failure) -> {
            if (future.isCancelled()) {
                executor.execute(listener);
            }
        });
    }
}
