/*
 * Event callback tied to a batch and a kind code.
 */
package pipeline;

public final class Step extends events.Callback {
    public Step(Batch batch, int kind) {
        super(batch, kind);
    }
}
