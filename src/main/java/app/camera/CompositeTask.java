/*
 * Reads its three untyped slots according to kind, so callers must pass the types each case casts
 * to; an unknown kind does nothing.
 */
package app.camera;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 1 runs the zoom (TaskRunner 1); 6 runs an image processing request; 8 takes a cancelled
 * stream update callback out of the capture config unless it already fired.
 */
public final class CompositeTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Passes the slots unchanged to a TaskRunner of kind 1 and runs it on the current
                // thread.
                new TaskRunner(first, second, third, 1).run();
                break;
            case 6: {
                final processing.InternalImageProcessor processor = (processing.InternalImageProcessor) first;
                final futureadapter.Completer completer = (futureadapter.Completer) third;
                // The processor's failure is caught, so the completer finishes either way. Only
                // RuntimeException is caught, so an Error still propagates out of run.
                try {
                    completer.set(processor.processor.apply((processing.ProcessRequest) second));
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                break;
            }
            case 8: {
                // The flag is shared, so of all tasks holding it only the first to flip it removes
                // the callback. A task that finds it already true does nothing.
                if (!((AtomicBoolean) first).getAndSet(true)) {
                    ((impl.SessionConfigBuilder) second).captureConfig.callbacks.remove(third);
                }
                break;
            }
        }
    }
}
