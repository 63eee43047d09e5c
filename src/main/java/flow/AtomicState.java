/*
 * A mutable flow's single value cell, which a field updater changes by compare-and-set.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A state flow's value cell; null is stored as FlowMarkers.NULL. */
public final class AtomicState implements MutableFlow {
    /**
     * The updater finds the volatile field by its name, value, so renaming the field breaks class
     * initialisation.
     */
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");
    public volatile Object value;

    public AtomicState(Object initial) {
        // A null initial value is stored as the NULL marker. compareAndSet compares by identity,
        // so a caller must pass the marker, not null, as the expected value.
        value = initial == null ? markers.FlowMarkers.NULL : initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return VALUE.compareAndSet(this, expect, update);
    }
}
