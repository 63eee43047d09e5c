/*
 * Ties one effect to its transition info and registers the effect with that info's operation.
 */
package fragment;

/** One effect of an operation; the operation waits for it from the start. */
public final class TransitionEffect {
    public final TransitionInfo info;

    public TransitionEffect(TransitionInfo info) {
        this.info = info;
        info.operation.effects.add(this);
    }
}
