/*
 * Links a transition to the operation it belongs to and to its map of shared elements.
 */
package fragment;

public final class TransitionInfo {
    public final EffectOperation operation;
    public final collect.ElementMap sharedElements;

    public TransitionInfo(EffectOperation operation, collect.ElementMap sharedElements) {
        this.operation = operation;
        this.sharedElements = sharedElements;
    }
}
