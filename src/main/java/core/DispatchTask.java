/*
 * A Runnable that, for kind 1, records a rendered surface and its time on an event dispatcher;
 * other kinds do nothing.
 */
package core;

import android.view.Surface;

public final class DispatchTask implements Runnable {
    public final renderer.EventDispatcher dispatcher;
    public final Surface surface;
    public final long time;
    public final int kind;

    public DispatchTask(renderer.EventDispatcher dispatcher, Surface surface, long time, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Both fields are written during this run, on whatever thread executes the task.
                dispatcher.renderedSurface = surface;
                dispatcher.renderTimeMs = time;
                break;
        }
    }
}
