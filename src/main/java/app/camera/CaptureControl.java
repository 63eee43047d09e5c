/*
 * nextId increments atomically, so concurrent callers each get a distinct id; the first call
 * returns 1, one past DEFAULT_ID.
 */
package app.camera;

import java.util.concurrent.atomic.AtomicLong;

// Issues capture sequence ids; its registry's checks wait for their results.
public final class CaptureControl {
    public final AtomicLong lastId = new AtomicLong(ResultCheckRegistry.DEFAULT_ID);
    public final ResultCheckRegistry registry = new ResultCheckRegistry();

    public long nextId() {
        return lastId.incrementAndGet();
    }
}
