/*
 * A fixed-size pool for background work.
 */
package work;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// A pool of worker threads for background work.
public final class WorkExecutor extends ThreadPoolExecutor {
    public WorkExecutor(int threads) {
        // Core and maximum sizes are equal, so the pool never grows. Tasks beyond the threads wait
        // in the unbounded queue rather than being rejected.
        super(threads, threads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
