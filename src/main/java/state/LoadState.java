/*
 * Base state holding one final level; subclasses pick it through the constructor.
 */
package state;

public class LoadState {
    public final int level;

    public LoadState(int level) {
        this.level = level;
    }
}
