/*
 * Tracks instances by identifier through weak references. A reference queue learns of collected
 * instances, and a pinned map holds strong references. The constructor schedules the cleanup
 * runnable on handler once interval has passed.
 */
package instances;

import android.os.Handler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import app.dispatch.TaskRunnable;

/** Drops instances whose weak references were collected, every interval until stopped. */
public final class CleanupTask {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * identifiers and instances map in opposite directions, so an entry added or removed in one
     * must change in the other too.
     */
    public final HashMap<WeakReference<Object>, Long> identifiers = new HashMap<>();
    public final HashMap<Long, WeakReference<Object>> instances = new HashMap<>();
    /**
     * Holds strong references by identifier, so a pinned instance cannot be collected.
     */
    public final HashMap<Long, Object> pinned = new HashMap<>();
    public final Runnable cleanup = new TaskRunnable(this, 27);
    public final Handler handler;
    public final InstanceRemover remover;
    public final long interval;
    public boolean stopped;

    public CleanupTask(Handler handler, InstanceRemover remover, long interval) {
        this.handler = handler;
        this.remover = remover;
        this.interval = interval;
        // Scheduled from the constructor, so the first run is queued as soon as the task exists;
        // interval is in milliseconds.
        handler.postDelayed(cleanup, interval);
    }
}
