/*
 * A function that maps the result of one step in a chain to the next stage, with kind choosing
 * which stage.
 */
package functions;

import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/** Kind 2: after the previous step, waits for the CameraX initialisation. */
public final class ChainStep implements Function<Object, CompletionStage<Object>> {
    public final Object target;
    public final int kind;

    public ChainStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public CompletionStage<Object> apply(Object previous) {
        switch (kind) {
            case 2:
                // Ignores previous and returns target's initFuture, so the chain goes on only once
                // that future completes.
                return ((core.CameraX) target).initFuture;
        }
        // Any other kind throws IllegalStateException, so every kind in use needs its own case.
        throw new IllegalStateException();
    }
}
