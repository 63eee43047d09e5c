/*
 * Presenter whose currentBatch makes a new Batch on each call, stamped with the time since boot.
 */
package pipeline;

import android.os.SystemClock;

public final class Controller extends events.Presenter {
    public Batch currentBatch() {
        return new Batch(SystemClock.elapsedRealtime());
    }
}
