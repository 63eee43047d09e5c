package common;

public final class ZoomRequest {
    private final float ratio;

    public ZoomRequest(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
