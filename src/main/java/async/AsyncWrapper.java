/*
 * Adapts a plain function into a step that returns an already completed stage.
 */
package async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/** Turns a plain function into a step that returns a future. */
public final class AsyncWrapper implements Function<Object, CompletionStage<Object>> {
    public final Function<Object, Object> function;

    public AsyncWrapper(Function<Object, Object> function) {
        this.function = function;
    }

    @Override
    public CompletionStage<Object> apply(Object input) {
        // The function runs on the calling thread; if it throws, apply throws instead of returning
        // a failed stage.
        return CompletableFuture.completedFuture(function.apply(input));
    }
}
