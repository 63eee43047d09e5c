/*
 * Holds a View visibility constant that TransitionSupport.apply passes to setVisibility.
 */
package transition;

/** The visibility a view ends with. */
public final class TransitionTarget {
    public final int visibility;

    public TransitionTarget(int visibility) {
        this.visibility = visibility;
    }
}
