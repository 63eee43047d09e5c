/*
 * Tracks a page's pending transition effects in a set that each effect adds itself to;
 * completeEffect takes one out and marks the operation complete when the last one leaves.
 */
package fragment;

import java.util.HashSet;
import java.util.Set;

/** A fragment's operation: complete once each of its effects is. */
public final class EffectOperation {
    public final Page page;
    public final Set<TransitionEffect> effects = new HashSet<>();
    public boolean complete;

    public EffectOperation(Page page) {
        this.page = page;
    }

    public void completeEffect(TransitionEffect effect) {
        // remove returns false for an effect that is not in the set, so a repeated or unknown
        // effect never sets complete.
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
