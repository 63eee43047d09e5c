/*
 * Receives an outcome as either a value or a failure; only kind 3 acts, and other kinds ignore
 * both. A failure fails the completer and leaves the provider unchanged. A success stores cameraX
 * in the provider under the provider's lock before completing. That way the provider already holds
 * it when the completer reports success.
 */
package app.camera;

import java.util.function.BiConsumer;

/** Kind 3: once CameraX is initialised the provider keeps it; the completer gets the outcome. */
public final class InitCallback implements BiConsumer<Object, Throwable> {
    public final provider.CameraProvider provider;
    public final futureadapter.Completer completer;
    public final core.CameraX cameraX;
    public final int kind;

    public InitCallback(provider.CameraProvider provider, futureadapter.Completer completer, core.CameraX cameraX, int kind) {
        this.provider = provider;
        this.completer = completer;
        this.cameraX = cameraX;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Throwable failure) {
        switch (kind) {
            case 3:
                if (failure != null) {
                    completer.setException(failure);
                    break;
                }
                synchronized (provider.lock) {
                    provider.cameraX = cameraX;
                }
                completer.set(value);
                break;
        }
    }
}
