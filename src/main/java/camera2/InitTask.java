/*
 * Finishes CameraX setup for kind 1: it stores the application context on the CameraX object, then
 * completes the completer with null.
 */
package camera2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Kind 1 initialises CameraX with the application context and completes the completer. */
public final class InitTask implements Runnable {
    public final core.CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final futureadapter.Completer completer;
    public final long startMillis;
    public final int kind;

    public InitTask(core.CameraX cameraX, Context context, Executor executor, futureadapter.Completer completer, long startMillis, int kind) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startMillis = startMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The application context outlives the given one, so cameraX never holds a
                // short-lived context; it is stored before the completer is set, so it is in place
                // when completion is signalled.
                cameraX.context = context.getApplicationContext();
                completer.set(null);
                break;
        }
    }
}
