/*
 * Completes its Completer by calling set with the released key.
 */
package subscriptions;

import futureadapter.Completer;

/** Completes with the key of the released subscription. */
public class Listener extends Completer {
    public void onReleased(Object key) {
        set(key);
    }
}
