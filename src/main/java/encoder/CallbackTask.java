/*
 * A Runnable that switches on kind to act on target, so one class can carry several small deferred
 * actions.
 */
package encoder;

/** Kind 1 tells an encoder callback that the encoder stopped. */
public final class CallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Unknown kinds do nothing, and target is cast only inside its case, so its type must
        // match the kind.
        switch (kind) {
            case 1:
                ((EncoderCallback) target).set(null);
                break;
        }
    }
}
