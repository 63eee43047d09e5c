/*
 * Completes its Completer by calling set with each value it handles.
 */
package subscriptions;

import futureadapter.Completer;

/** Completes with the value it handles. */
public class Handler2 extends Completer {
    public void handle(Object value) {
        set(value);
    }
}
