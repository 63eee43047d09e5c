/*
 * Mutable box holding a single object value.
 */
package refs;

public final class Holder {
    public Object value;
}
