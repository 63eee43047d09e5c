/*
 * Forwards a surface-prepared event to a capture session state callback, passing the session and
 * surface through unchanged.
 */
package capture;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionCallbacks {

    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
