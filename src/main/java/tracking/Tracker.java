/*
 * Holds an elapsed time and a holder that is created once.
 */
package tracking;

import holders.Holder;

public final class Tracker {
    public long elapsed;
    /** Holds the tracked State. */
    public final Holder holder = new Holder();
}
