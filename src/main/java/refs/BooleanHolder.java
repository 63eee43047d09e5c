/*
 * Mutable box holding a single boolean value.
 */
package refs;

public final class BooleanHolder {
    public boolean value;
}
