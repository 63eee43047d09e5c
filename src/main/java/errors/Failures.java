/*
 * Lets code throw any Throwable, checked or not, without declaring it.
 */
package errors;

public final class Failures {

    /** Throws value if it is a failure (checked or not); any other value passes. */
    public static void raise(Object value) {
        if (value instanceof Throwable) {
            // Binding T to RuntimeException lets the call compile without a throws clause; the
            // erased cast leaves the original exception unchanged.
            Failures.<RuntimeException>rethrow((Throwable) value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
