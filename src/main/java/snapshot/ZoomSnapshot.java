/*
 * Copies the float ratio at the moment of the call, so later changes to the state don't reach the
 * snapshot.
 */
package snapshot;

/** A zoom state as it was when taken. */
public final class ZoomSnapshot {
    public final float ratio;

    private ZoomSnapshot(float ratio) {
        this.ratio = ratio;
    }

    public static ZoomSnapshot of(app.camera.ZoomState state) {
        return new ZoomSnapshot(state.ratio);
    }
}
