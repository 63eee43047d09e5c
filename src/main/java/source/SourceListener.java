/*
 * Receives a load event together with its index and period key.
 */
package source;

public interface SourceListener {
    void onEvent(int index, PeriodKey key, LoadEvent event);
}
