/*
 * An immutable pair of an index and a period key.
 */
package dispatching;

public final class ListenerEntry {
    public final int index;
    public final source.PeriodKey key;

    public ListenerEntry(int index, source.PeriodKey key) {
        this.index = index;
        this.key = key;
    }
}
