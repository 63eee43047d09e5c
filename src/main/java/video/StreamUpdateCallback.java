/*
 * Delivers at most one stream update to its completer. The done flag is passed in, so any code
 * that shares it can stop delivery before the first update arrives.
 */
package video;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/** Completes the completer with the first stream update and then leaves the capture config. */
public final class StreamUpdateCallback implements Consumer<Object> {
    public final AtomicBoolean done;
    public final futureadapter.Completer completer;
    public final impl.SessionConfigBuilder builder;

    public StreamUpdateCallback(AtomicBoolean done, futureadapter.Completer completer, impl.SessionConfigBuilder builder) {
        this.done = done;
        this.completer = completer;
        this.builder = builder;
    }

    @Override
    public void accept(Object result) {
        // getAndSet lets only the first accept through, even when updates race on several threads;
        // any later result is dropped.
        if (!done.getAndSet(true)) {
            completer.set(result);
            // Removing itself after completing keeps the config from holding a spent callback; the
            // test checks that the list is empty.
            builder.captureConfig.callbacks.remove(this);
        }
    }
}
