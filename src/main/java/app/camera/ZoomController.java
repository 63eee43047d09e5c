/*
 * publishZoomState hands each snapshot to zoomLiveData's onNewData. zoomState and active are plain
 * fields that callers update themselves, and active starts false.
 */
package app.camera;

/** Zoom of one camera: its state, published as live data, and the zoom that applies a ratio. */
public class ZoomController {
    public boolean active;
    public final ZoomState zoomState = new ZoomState();
    public final core.StateValue zoomLiveData = new core.StateValue();
    public final ZoomImpl zoomImpl;
    public final CameraController camera;

    public ZoomController(ZoomImpl zoomImpl, CameraController camera) {
        this.zoomImpl = zoomImpl;
        this.camera = camera;
    }

    public void publishZoomState(snapshot.ZoomSnapshot state) {
        zoomLiveData.onNewData(state);
    }
}
