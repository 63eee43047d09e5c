/*
 * Maps each stream-state observer to the executor it is notified on, and keeps the latest state
 * beside the map.
 */
package encoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A stream state and the observers that follow it, each with its executor. */
public final class ObserverRegistry {
    public final Map<core.StateObserver, Executor> observers = new HashMap<>();
    public media.StreamState current;

    /** Registers observer and posts the current state to it. */
    public void addListener(core.StateObserver observer, Executor executor) {
        // Builds a TaskRunner of kind 12 with this registry, the observer and the executor, and
        // runs it at once on the caller's thread.
        new app.camera.TaskRunner(this, observer, executor, 12).run();
    }
}
