/*
 * Only kind 0 is handled, and other kinds ignore the value. Kind 0 passes the fragment and the
 * value to a DispatchRunnable of kind 1 on the activity's UI thread. requireActivity throws
 * IllegalStateException if the fragment is no longer attached to an activity.
 */
package app.webpay.ui;

import androidx.lifecycle.Observer;

import app.dispatch2.DispatchRunnable;

/** Hands what the view model's live data carries to its target, by kind. */
public final class ViewModelObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ViewModelObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // JavaScript for the pay page: run it in its web view on the UI thread.
                final PayPageFragment fragment = (PayPageFragment) target;
                fragment.requireActivity().runOnUiThread(new DispatchRunnable(fragment, 1, value));
                break;
            }
        }
    }
}
