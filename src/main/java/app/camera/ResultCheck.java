/*
 * matches reports whether the check is done, and it completes the completer as a side effect when
 * it is.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import futureadapter.Completer;

// Waits for the result of capture sequence id (or a later one) and completes with id.
public final class ResultCheck {
    public final long id;
    public final Completer completer;

    public ResultCheck(long id, Completer completer) {
        this.id = id;
        this.completer = completer;
    }

    public boolean matches(TotalCaptureResult result) {
        // Results of earlier sequences are ignored. With id 5, sequence 4 returns false, while
        // sequence 5 or 7 completes the completer with 5.
        if (result.getSequenceId() < id) {
            return false;
        }
        completer.set(id);
        return true;
    }
}
