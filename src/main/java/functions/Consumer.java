/*
 * A completer whose first accepted value completes its future.
 */
package functions;

/** Completes with the value it accepts. */
public final class Consumer extends futureadapter.Completer {
    public void accept(Object value) {
        set(value);
    }
}
