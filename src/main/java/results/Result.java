/*
 * Wraps one arbitrary value, possibly null, in an immutable holder.
 */
package results;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
