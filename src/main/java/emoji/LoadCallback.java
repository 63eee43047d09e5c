/*
 * Forwards a font load's outcome to callback and then shuts down the thread pool that ran the
 * load, so the pool ends after the one outcome it reports.
 */
package emoji;

import com.google.android.gms.internal.auth.n_2;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the load's outcome to callback, then shuts the loading pool down. */
public final class LoadCallback {
    public final n_2 callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(n_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object font) {
        try {
            callback.l(font);
        } finally {
            // Sits in finally so the pool is shut down even when the callback throws; onFailed
            // follows the same rule.
            executor.shutdown();
        }
    }

    public void onFailed(Throwable t) {
        try {
            callback.k(t);
        } finally {
            executor.shutdown();
        }
    }
}
