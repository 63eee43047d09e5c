/*
 * A LoadState whose level is supplied by the caller.
 */
package state;

public final class FinalState extends LoadState {
    public FinalState(int level) {
        super(level);
    }
}
