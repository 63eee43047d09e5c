/*
 * Holds one DirectExecutor created at class load and always returns that same instance.
 */
package executors;

public final class ExecutorUtil {
    static final direct.DirectExecutor DIRECT = new direct.DirectExecutor();

    public static direct.DirectExecutor direct() {
        return DIRECT;
    }
}
