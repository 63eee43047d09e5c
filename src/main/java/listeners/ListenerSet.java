/*
 * Defers calls to the registered listeners. queue turns one call into one runnable per listener,
 * and flush runs those runnables oldest first until none remain.
 */
package listeners;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/** Queues calls for every listener; flush delivers them in order. */
public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void queue(ListenerCall call) {
        // The listener list is read at queue time, so a listener added later misses calls already
        // queued. With listeners A and B, queueing c1 and then c2 gives the order A-c1, B-c1,
        // A-c2, B-c2.
        for (final Object l : listeners) {
            queued.add(() -> call.invoke(l));
        }
    }

    public void flush() {
        Runnable r;
        // Polling until the deque is empty means calls queued while flushing run in this same
        // flush.
        while ((r = queued.poll()) != null) {
            r.run();
        }
    }
}
