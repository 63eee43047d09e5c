/*
 * Supplies a shared direct executor and an executor that posts to the main thread.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    // Runs each task on the calling thread.
    public static Executor directExecutor() {
        return ExecutorUtil.direct();
    }

    // Posts each task to the main thread's looper.
    public static Executor mainExecutor() {
        // Each call builds a new Handler, and the method reference drops the boolean that post
        // returns.
        return new Handler(Looper.getMainLooper())::post;
    }
}
