package core;

import androidx.lifecycle.MutableLiveData;

/** Live data that follows an observed state. */
public final class StateValue extends MutableLiveData<Object> implements observe.ChangeListener {

    @Override
    public void onNewData(Object value) {
        postValue(value);
    }
}
