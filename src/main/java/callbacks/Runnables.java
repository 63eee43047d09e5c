/*
 * Runs one of two actions on a PrintJob, chosen by kind: kind 19 updates a running flag and kind
 * 20 records a failure.
 */
package callbacks;

import printing.PrintJob;

public final class Runnables implements Runnable {
    public final PrintJob printJob;
    public final int kind;
    public final Object value;

    public Runnables(PrintJob printJob, int kind, Object value) {
        this.printJob = printJob;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                // Clears the poller's still-running flag once the job is over or gone.
                final android.print.PrintJob job = printJob.activeJob;
                // value must be a boolean array with at least one element; this code only clears
                // the flag and never sets it.
                if (job == null || job.isCompleted() || job.isFailed() || job.isCancelled()) {
                    ((boolean[]) value)[0] = false;
                }
                break;
            }
            case 20:
                printJob.failure = (Exception) value;
                break;
        }
    }
}
