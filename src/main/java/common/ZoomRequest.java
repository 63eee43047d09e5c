/*
 * Carries one zoom ratio, fixed at construction and read through getRatio.
 */
package common;

public class ZoomRequest {
    private final float ratio;

    public ZoomRequest(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
