/*
 * An immutable pair of an index and a key; the key may be any object, null included.
 */
package analytics;

/** The entry an event is for. */
public final class EventStamp {
    public final int index;
    public final Object key;

    public EventStamp(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
