/*
 * A single callback for key events; WindowDelegate implements it.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventOwner {
    boolean superDispatchKey(KeyEvent event);
}
