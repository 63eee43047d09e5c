/*
 * An immutable value. MultiFunction builds one per cursor row with kind 3 and sums count across
 * the records.
 */
package app.camera;

/** A count of events from one source dropped for one reason. */
public final class DropRecord {
    public final String source;
    public final drop.Reason reason;
    public final int count;
    public final int kind;

    public DropRecord(String source, drop.Reason reason, int count, int kind) {
        this.source = source;
        this.reason = reason;
        this.count = count;
        this.kind = kind;
    }
}
