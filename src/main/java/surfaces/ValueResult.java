/*
 * Immutable holder for one value, possibly null.
 */
package surfaces;

public final class ValueResult {
    public final Object value;

    public ValueResult(Object value) {
        this.value = value;
    }
}
