/*
 * Forwards one future's outcome into a completer and, when asked, links cancellation of the
 * completer back to that future.
 */
package futurechain;

import futures.ResultCompleter;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class FutureChain {
    // Passes input's value or failure to completer on executor; with cancelInput, cancelling the
    // completer's future cancels input.
    public static void propagate(boolean cancelInput, CompletableFuture<?> input, ResultCompleter completer, Executor executor) {
        // Runs on executor once input finishes; a value goes to set and any failure to
        // setException.
        input.whenCompleteAsync((value, failure) -> {
            if (failure == null) {
                completer.set(value);
            } else {
                completer.setException(failure);
            }
        }, executor);
        if (cancelInput) {
            // The listener fires only when the completer's future ends by cancellation, and then
            // cancels input on executor.
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
