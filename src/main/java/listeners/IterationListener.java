/*
 * Callback told when an iteration finishes, given the listener and the flags.
 */
package listeners;

public interface IterationListener {
    void onIterationFinished(Object listener, Flags flags);
}
