/*
 * Pairs an executor with the function that processes a request. The fields only hold the two as
 * given; no method here runs anything.
 */
package processing;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Runs the app's image processor on its executor. */
public final class InternalImageProcessor {
    public final Executor executor;
    public final Function<ProcessRequest, Object> processor;

    public InternalImageProcessor(Executor executor, Function<ProcessRequest, Object> processor) {
        this.executor = executor;
        this.processor = processor;
    }
}
