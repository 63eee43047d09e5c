/*
 * Two separate public collections: a set of listeners and a map from listener to executor. Nothing
 * here keeps them in step.
 */
package app.camera;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public final Set<core.StateCallback> listeners = new HashSet<>();
    public final Map<core.StateCallback, Executor> executors = new HashMap<>();
}
