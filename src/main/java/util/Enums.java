/*
 * ordinal calls value.ordinal directly, so a null value throws NullPointerException.
 */
package util;

public final class Enums {

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
