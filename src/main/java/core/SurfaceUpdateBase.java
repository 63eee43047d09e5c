/*
 * Each update starts with an empty pending set, which is unordered and holds no duplicates; its
 * owner's callback list keeps insertion order and allows repeats.
 */
package core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** An update of a surface: its callbacks are in the owner's list and, until they run, pending. */
public class SurfaceUpdateBase {
    public final Owner owner;
    public final Set<StateCallback> pendingCallbacks = new HashSet<>();

    public SurfaceUpdateBase(Owner owner) {
        this.owner = owner;
    }

    /** Holds the callbacks of a surface's updates. */
    public static final class Owner {
        public final List<StateCallback> callbacks = new ArrayList<>();
    }
}
