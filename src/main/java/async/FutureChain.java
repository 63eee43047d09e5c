/*
 * Copies a source future's outcome, either its value or its failure, into a new chain future.
 */
package async;

import java.util.concurrent.CompletableFuture;

/** A future that follows another, for chaining steps onto it. */
public final class FutureChain extends listenable.ListenableResult<Object> {

    public static FutureChain from(CompletableFuture<?> source) {
        final FutureChain chain = new FutureChain();
        // If the source has already finished, this callback runs at once, so the chain can be
        // complete before from returns.
        source.whenComplete((value, failure) -> {
            if (failure == null) {
                chain.complete(value);
            } else {
                chain.completeExceptionally(failure);
            }
        });
        return chain;
    }
}
