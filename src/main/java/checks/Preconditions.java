/*
 * Static helpers that throw on null arguments or uninitialised properties, and compare values in a
 * null-safe way.
 */
package checks;

/**
 * Kotlin-style parameter checks: a null where a value is required throws NullPointerException
 * naming the parameter.
 */
public final class Preconditions {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        // Performs the same check with the same message as checkNotNullParameter, under another
        // name.
        checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise the first value's equals decides, so an asymmetric equals
        // gives answers that depend on argument order.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String name) {
        // Always throws; it never returns normally.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
