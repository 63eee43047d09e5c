/*
 * Builds initFuture from a SwitchTask that receives this object after executor is set; context
 * stays null until an InitTask of kind 1 assigns it.
 */
package core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Starts its initialisation on its executor when made; initFuture completes when it is done. */
public final class CameraX {
    public final Executor executor;
    public final listenable.ListenableResult<Object> initFuture;
    public Context context;

    public CameraX(Context context, Executor executor) {
        this.executor = executor;
        initFuture = com.google.crypto.tink.internal.s_2.r(new app.camera.SwitchTask(this, 3, context));
    }
}
