/*
 * applyState stores the value in state.current before posting anything. It then posts one
 * ObserverTask of kind 18 per observer, each to the executor that observer registered with.
 * updateSession copies the registry's executor map into a new HashMap. Listeners added or removed
 * later therefore leave session unchanged until updateSession is called again.
 */
package app.camera;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** A camera's controls: its capture listeners, the state its observers follow, and its session. */
public final class CameraController {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final encoder.ObserverRegistry state = new encoder.ObserverRegistry();
    /** The session's listeners and their executors, as registered at the last session update. */
    public Map<core.StateCallback, Executor> session;

    /** Makes value the current state and posts it to each observer on its executor. */
    public void applyState(media.StreamState value) {
        state.current = value;
        for (Map.Entry<core.StateObserver, Executor> e : state.observers.entrySet()) {
            e.getValue().execute(new ui.ObserverTask(e.getKey(), 18, value));
        }
    }

    public void updateSession() {
        session = new HashMap<>(listenerRegistry.executors);
    }
}
