/*
 * As a ViewModel, it keeps the script LiveData across configuration changes of its owner.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Carries JavaScript for the pay page to run. */
public final class WebViewModel extends ViewModel {
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
}
