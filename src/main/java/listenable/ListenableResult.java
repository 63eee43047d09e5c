/*
 * Completable future whose chained stages are built as this same subclass.
 */
package listenable;

import java.util.concurrent.CompletableFuture;

/**
 * A future whose dependent stages are of this type too.
 */
public class ListenableResult<V> extends CompletableFuture<V> {

    /**
     * CompletableFuture creates each dependent stage through this factory, so thenApply and
     * similar calls return a ListenableResult.
     */
    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return new ListenableResult<>();
    }
}
