/*
 * Owns an executor service and ends it on request.
 */
package connections;

import java.util.concurrent.ExecutorService;

public final class Channel {
    public final ExecutorService executor;

    public Channel(ExecutorService executor) {
        this.executor = executor;
    }

    /** Forced drops queued calls; otherwise they finish first. */
    public void shutdown(boolean force) {
        if (force) {
            // shutdownNow also interrupts running work; either branch rejects later submissions
            // and returns without waiting.
            executor.shutdownNow();
        } else {
            executor.shutdown();
        }
    }
}
