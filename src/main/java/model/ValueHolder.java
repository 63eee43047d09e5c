/*
 * Mutable box holding a single object value.
 */
package model;

public final class ValueHolder {
    public Object value;
}
