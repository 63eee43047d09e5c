/*
 * Declares Exception so that an implementation may fail while linking a completer.
 */
package futureadapter;

/** Links a completer to the work that completes it; returns a label naming that work. */
public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}
