// Stands in for an obfuscated live data of the lifecycle library that follows one source at a time.
package androidx.lifecycle;

import surfaces.ObserverWrapper;

public final class C_2 extends MediatorLiveData<Object> {

    /** Follows source: each value it takes becomes this one's. */
    public void f(LiveData<?> source) {
        addSource(source, this::setValue);
    }

    public void j(LiveData<?> source) {
        removeSource(source);
    }

    // The current value, null when none is set.
    public Object d() {
        return getValue();
    }

    public void j(ObserverWrapper observer) {
        removeObserver(observer);
    }
}
