/*
 * Splits capture outcomes into two channels: results go to one consumer and failures to the other.
 * Each is called directly on the caller's thread, with no buffering.
 */
package surfaces;

import java.util.function.Consumer;

import failures.FailureInfo;

// Forwards capture outcomes to their consumers.
public final class CaptureRelay {
    public final Consumer<CaptureResultInfo> results;
    public final Consumer<FailureInfo> failures;

    public CaptureRelay(Consumer<CaptureResultInfo> results, Consumer<FailureInfo> failures) {
        this.results = results;
        this.failures = failures;
    }

    public void forwardResult(CaptureResultInfo result) {
        // An exception thrown by a consumer propagates to whoever forwarded the outcome.
        results.accept(result);
    }

    public void forwardFailure(FailureInfo failure) {
        failures.accept(failure);
    }
}
