/*
 * Counts deferrable surfaces in two static counters that every instance and thread shares. Each
 * constructor raises both counters. logCounts formats a debug line from counts that the caller
 * supplies.
 */
package surfaces;

import android.util.Log;
import android.util.Size;

import java.util.concurrent.atomic.AtomicInteger;

import listenable.ListenableResult;

// A surface counted as used from creation until its termination future completes.
public final class DeferredSurface extends impl.DeferrableSurface {
    public static final Size MIN_SIZE = new Size(0, 0);
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    /**
     * AtomicInteger keeps increments from racing constructors from getting lost.
     */
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final ListenableResult<Void> terminationFuture = new ListenableResult<>();

    public DeferredSurface() {
        USED_COUNT.incrementAndGet();
        TOTAL_COUNT.incrementAndGet();
    }

    public void logCounts(String message, int used, int total) {
        // The counts come from the arguments, not the static counters: logCounts("x", 2, 5) logs
        // x[total_surfaces=5, used_surfaces=2] followed by this surface.
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }
}
