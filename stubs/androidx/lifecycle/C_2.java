// Stands in for an obfuscated live data of the lifecycle library that follows one source at a time.
package androidx.lifecycle;

public final class C_2 extends MediatorLiveData<Object> {

    /** Follows source: each value it takes becomes this one's. */
    public void f(LiveData<?> source) {
        addSource(source, this::setValue);
    }
}
