/*
 * Pairs a listener index with the PeriodKey it refers to.
 */
package source;

public final class ListenerInfo {
    public final int index;
    public final PeriodKey key;

    public ListenerInfo(int index, PeriodKey key) {
        this.index = index;
        this.key = key;
    }
}
