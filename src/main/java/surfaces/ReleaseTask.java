/*
 * Holds one Surface, set at construction, and calls release on it when perform runs.
 */
package surfaces;

import android.view.Surface;

// Releases a surface when performed.
public final class ReleaseTask {
    public final Surface surface;

    public ReleaseTask(Surface surface) {
        this.surface = surface;
    }

    public void perform() {
        surface.release();
    }
}
