/*
 * accept passes its argument straight to the completer, null included. The result therefore has
 * whatever type the caller supplies.
 */
package app.camera;

import java.util.function.Consumer;

/** Completes the completer with the still capture's result. */
public final class StillCaptureCallback implements Consumer<Object> {
    public final CaptureSequence sequence;
    public final futureadapter.Completer completer;

    public StillCaptureCallback(CaptureSequence sequence, futureadapter.Completer completer) {
        this.sequence = sequence;
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
