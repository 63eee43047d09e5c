/*
 * A mutable box that holds one value of any type.
 */
package holders;

public final class Holder {
    public Object value;
}
