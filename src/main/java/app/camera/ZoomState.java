/*
 * Holds a zoom ratio that is 1.0 until setZoomRatio replaces it.
 */
package app.camera;

public final class ZoomState {
    public float ratio = 1.0f;

    public void setZoomRatio(float ratio) {
        this.ratio = ratio;
    }
}
