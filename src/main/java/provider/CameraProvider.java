/*
 * Holds a lock object, a future that gates CameraX setup, and the CameraX instance once it exists.
 */
package provider;

import java.util.concurrent.CompletableFuture;

public final class CameraProvider {
    public final Object lock = new Object();
    /** Completes when the provider may initialise a CameraX. */
    public final CompletableFuture<?> initFuture;
    public core.CameraX cameraX;

    public CameraProvider(CompletableFuture<?> initFuture) {
        this.initFuture = initFuture;
    }
}
