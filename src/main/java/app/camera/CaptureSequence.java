/*
 * Holds the fixed settings of one capture sequence: the template, executor, camera control, an
 * enabled flag and quirks config. It also holds a mutable waiter list and a combiner that reads
 * that list through this object. The public timeout starts at the one-second short value, and the
 * five-second long constant is there for callers to assign instead.
 */
package app.camera;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CaptureSequence {

    public static final long TIMEOUT_SHORT_NANOS = TimeUnit.SECONDS.toNanos(1L);
    public static final long TIMEOUT_LONG_NANOS = TimeUnit.SECONDS.toNanos(5L);

    public final int template;
    public final Executor executor;
    public final CameraControl cameraControl;
    public final boolean enabled;

    public final ArrayList waiters;
    public final CaptureResultCombiner captureResultCombiner;
    public final quirk.Quirks config;
    public long timeoutNanos;

    public CaptureSequence(int template, Executor executor, CameraControl cameraControl, boolean enabled, quirk.Quirks config)
    {
        this.timeoutNanos = TIMEOUT_SHORT_NANOS;
        this.waiters = new ArrayList();
        this.captureResultCombiner = new CaptureResultCombiner(this);
        this.template = template;
        this.executor = executor;
        this.cameraControl = cameraControl;
        this.enabled = enabled;
        this.config = config;
    }

}
