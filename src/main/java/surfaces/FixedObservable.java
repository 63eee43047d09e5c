/*
 * Wraps one value in a ValueResult built once. NULL_VALUE shares a single holder for null.
 */
package surfaces;

// An observable whose value never changes.
public final class FixedObservable {
    public static final FixedObservable NULL_VALUE = new FixedObservable(null);
    public final ValueResult valueHolder;

    public FixedObservable(Object value) {
        valueHolder = new ValueResult(value);
    }
}
