/*
 * Holds the reply for a pending method call. notImplemented completes that reply exceptionally
 * with an UnsupportedOperationException.
 */
package plugin;

public final class Owner {
    public final Reply result = new Reply();

    /** The pending method call's answer. */
    public static final class Reply extends futureadapter.Completer {
        public void notImplemented() {
            setException(new UnsupportedOperationException("not implemented"));
        }
    }
}
