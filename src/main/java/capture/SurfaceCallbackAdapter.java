/*
 * Holds one capture session state callback, set at construction and never replaced afterwards.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class SurfaceCallbackAdapter {
    public final CameraCaptureSession.StateCallback callback;

    public SurfaceCallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
