/*
 * Contract for a participant that checks, merges and cancels capture results.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultWaiter {

    boolean isReady();

    listenable.ListenableResult combine(TotalCaptureResult totalCaptureResult);

    void cancel();

}
