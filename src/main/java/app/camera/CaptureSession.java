/*
 * The open's outcome lives in openCompleter: onReady completes it with the session, and onClosed
 * fails it with CameraAccessFailure. The closed flag only drives ensureOpen. finishClose sets the
 * flag and leaves openCompleter alone, so a pending open fails only through onClosed.
 * openCompleter must be set before either callback runs.
 */
package app.camera;

import java.util.List;

/** A capture session; as another session's state callback, it completes its own open. */
public final class CaptureSession {
    public final Object lock = new Object();
    public final coordination.SessionRegistry registry;
    public CaptureSession stateCallback;
    public List<impl.DeferrableSurface> surfaces;
    public futureadapter.Completer openCompleter;
    public boolean closed;

    public CaptureSession(coordination.SessionRegistry registry) {
        this.registry = registry;
    }

    public void ensureOpen() throws camera2.CameraAccessFailure {
        if (closed) {
            throw new camera2.CameraAccessFailure();
        }
    }

    public void finishClose(CaptureSession session) {
        closed = true;
    }

    public void onReady(CaptureSession session) {
        openCompleter.set(session);
    }

    /** A close before the session was ready fails its open. */
    public void onClosed(CaptureSession session) {
        openCompleter.setException(new camera2.CameraAccessFailure());
    }
}
