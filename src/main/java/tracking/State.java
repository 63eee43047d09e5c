/*
 * Holds one mutable stale flag, which starts false.
 */
package tracking;

public final class State {
    public boolean stale;
}
