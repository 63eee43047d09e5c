/*
 * Adapts a kotlinx Deferred to Task; result uses getCompleted, which throws if the deferred has
 * not finished and rethrows its failure if it failed.
 */
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class DeferredTask implements Task {
    public final Deferred<?> deferred;

    public DeferredTask(Deferred<?> deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return deferred.invokeOnCompletion(handler);
    }

    @Override
    public Object result() {
        return deferred.getCompleted();
    }
}
