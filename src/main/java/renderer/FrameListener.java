/*
 * Callbacks for a first rendered frame, a seek back to start, and renderer errors.
 */
package renderer;

public interface FrameListener {
    void onFirstFrameRendered();

    void seekToStart();

    void onRendererError(Object result);
}
