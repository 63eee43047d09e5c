/*
 * Fails fast with IllegalStateException whenever it is called off the main thread.
 */
package imaging;

public final class ThreadChecks {
    public static void ensureMainThread() {
        if (!common.Threads.isMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
