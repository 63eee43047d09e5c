/*
 * Keeps the handler fixed at construction, plus a surface and render time that other code records;
 * neither is locked or checked here.
 */
package renderer;

import android.os.Handler;
import android.view.Surface;

/** Posts renderer events on handler; records the first rendered frame. */
public final class EventDispatcher {
    public final Handler handler;
    public Surface renderedSurface;
    public long renderTimeMs;

    public EventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
