/*
 * A single-method interface that takes a key event and returns a boolean.
 */
package keys;

import android.view.KeyEvent;

public interface KeyDispatcher {
    boolean dispatchKey(KeyEvent event);
}
