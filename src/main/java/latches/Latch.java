/*
 * A countdown starting from remaining that adds nothing to sync.Countdown.
 */
package latches;

public final class Latch extends sync.Countdown {
    public Latch(long remaining) {
        super(remaining);
    }
}
