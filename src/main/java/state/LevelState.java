/*
 * A LoadState whose level is supplied by the caller.
 */
package state;

public final class LevelState extends LoadState {
    public LevelState(int level) {
        super(level);
    }
}
