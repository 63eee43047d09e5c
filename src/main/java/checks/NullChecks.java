/*
 * Forwards to Preconditions.checkNotNullParameter, so a null value throws the same
 * NullPointerException message.
 */
package checks;

/**
 * Kotlin-style parameter check, for the callers that use this name.
 */
public final class NullChecks {

    public static void checkParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }
}
