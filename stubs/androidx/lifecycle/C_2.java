// Stands in for an obfuscated live data class of a library; androidx LiveData does the work.
package androidx.lifecycle;

import surfaces.ObserverWrapper;

public final class C_2 extends MutableLiveData<Object> {

    // The current value, null when none is set.
    public Object d() {
        return getValue();
    }

    public void j(ObserverWrapper observer) {
        removeObserver(observer);
    }
}
