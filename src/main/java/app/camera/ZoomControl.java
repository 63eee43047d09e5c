/*
 * Adds only an executor to ZoomController; the zoom implementation and the camera go straight to
 * the superclass constructor.
 */
package app.camera;

import java.util.concurrent.Executor;

/** The zoom controller with the executor its zoom runs on. */
public final class ZoomControl extends ZoomController {
    public final Executor executor;

    public ZoomControl(Executor executor, ZoomImpl zoomImpl, CameraController camera) {
        super(zoomImpl, camera);
        this.executor = executor;
    }
}
