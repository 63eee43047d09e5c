/*
 * Bundles a lock, a remaining count, a finished flag and a failure; complete only sets finished.
 */
package sync;

public class Countdown {
    public final Object lock = new Object();
    public long remaining;
    public boolean finished;
    public Exception failure;

    public Countdown(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        finished = true;
    }
}
