/*
 * setValue is only allowed on the main thread; postValue delivers later, and several posts before
 * delivery keep only the last value.
 */
package core;

import androidx.lifecycle.MutableLiveData;

/** Live data that follows an observed state: set at once on the main thread, else posted to it. */
public final class StateValue extends MutableLiveData<Object> implements observe.ChangeListener {

    @Override
    public void onNewData(Object value) {
        if (common.Threads.isMainThread()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
