/*
 * Holds one request's dispatcher, its capture signal and its aborted and captured flags.
 * markCaptured only sets the flag and does not complete captureSignal.
 */
package pipeline;

import futures.ResultCompleter;

// Follows one picture request; captureSignal completes when the image is captured.
public final class RequestTracker {
    public final CallbackDispatcher dispatcher;
    public final ResultCompleter captureSignal = new futureadapter.Completer();
    public boolean aborted;
    public boolean captured;

    public RequestTracker(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void markCaptured() {
        captured = true;
    }
}
