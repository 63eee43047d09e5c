package app.camera;

import java.util.concurrent.Executor;

public final class ZoomControl {
    public final Executor executor;
    public core.ZoomValue value;

    public ZoomControl(Executor executor) {
        this.executor = executor;
    }
}
