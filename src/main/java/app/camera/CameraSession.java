/*
 * finishRelease sets state to 6 and then completes releaseCompleter with the target.
 * releaseCompleter must be set before it is called.
 */
package app.camera;

public final class CameraSession {
    public final Object lock = new Object();
    /** 5 while releasing, 6 once released. */
    public int state;
    public Object releaseTarget;
    public future.ResultCompleter releaseCompleter;

    public void finishRelease(Object target) {
        state = 6;
        releaseCompleter.set(target);
    }
}
