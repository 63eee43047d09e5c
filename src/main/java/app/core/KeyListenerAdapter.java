/*
 * Adapts a KeyDispatcher call to its owner's superDispatchKey and returns whether the owner
 * handled the key event.
 */
package app.core;

import android.view.KeyEvent;

import keys.KeyDispatcher;

public final class KeyListenerAdapter implements KeyDispatcher {
    public final KeyEventOwner host;

    public KeyListenerAdapter(KeyEventOwner owner) {
        this.host = owner;
    }

    @Override
    public final boolean dispatchKey(KeyEvent keyEvent) {
        return this.host.superDispatchKey(keyEvent);
    }
}
