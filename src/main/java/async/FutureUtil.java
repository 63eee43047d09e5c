/*
 * Helpers over futures: gathering several futures into one list future, composing a step onto a
 * ListenableResult, and attaching a completion callback that runs on an executor.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

import listenable.ListenableResult;

public final class FutureUtil {

    /** Completes with the results in list order once all complete; fails if any fails. */
    public static ListFuture allAsList(List<? extends CompletableFuture> futures) {
        final ListFuture all = new ListFuture();
        // allOf completes only after every input has finished, so a failure surfaces only once the
        // rest are done as well; an empty list completes at once with an empty result list.
        CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).whenComplete((done, failure) -> {
            if (failure != null) {
                all.completeExceptionally(failure);
                return;
            }
            final List<Object> results = new ArrayList<>();
            for (CompletableFuture future : futures) {
                // join cannot block or throw here, because allOf succeeded and every input already
                // holds a value.
                results.add(future.join());
            }
            all.complete(results);
        });
        return all;
    }

    public static ListenableResult transformAsync(ListenableResult input, Function step, Executor executor) {
        return (ListenableResult) input.thenComposeAsync(step, executor);
    }

    /** The callback gets (value, null) or (null, failure). */
    public static void addCallback(ListenableResult future, BiConsumer<Object, Throwable> callback, Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}
