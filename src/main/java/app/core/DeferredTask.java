/*
 * Both kinds only write one verbose log line; any other kind does nothing.
 */
package app.core;

import measurement.MeasurementHub;

/** Measurement work run on the hub's scheduler. Kind 19 takes the hub, kind 20 its ActionReceiver. */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((MeasurementHub) target).logger.verbose.log("Handling available triggers");
                break;
            case 20:
                ((MeasurementHub) ((ActionReceiver) target).target).logger.verbose.log("[sgtm] Handling available batches");
                break;
        }
    }
}
