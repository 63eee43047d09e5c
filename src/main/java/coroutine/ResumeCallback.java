/*
 * Bridges a Kotlin continuation to a CompletableFuture, using the context supplied at
 * construction.
 */
package coroutine;

import java.util.concurrent.CompletableFuture;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// The completion of a coroutine: hands its outcome (or failure) to future.
public final class ResumeCallback implements Continuation<Object> {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public final CoroutineContext context;

    public ResumeCallback(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        try {
            // throwOnFailure rethrows a failed Result's exception; on success, result is the plain
            // value that completes the future, and later resumes are ignored.
            ResultKt.throwOnFailure(result);
            future.complete(result);
        } catch (Throwable t) {
            future.completeExceptionally(t);
        }
    }
}
