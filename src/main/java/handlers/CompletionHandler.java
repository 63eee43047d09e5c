/*
 * A Kotlin completion callback that, for kind 0, copies a finished task's outcome into a
 * completer's future.
 */
package handlers;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0 passes a task's outcome to a completer. */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final futureadapter.Completer completer;
    public final int kind;
    public final coroutines.Task task;

    public CompletionHandler(futureadapter.Completer completer, int kind, coroutines.Task task) {
        this.completer = completer;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 0:
                // A null cause means the task finished normally, so its result is read and set.
                if (cause == null) {
                    completer.set(task.result());
                } else if (cause instanceof CancellationException) {
                    // A cancellation cancels the completer's future without interrupting, rather
                    // than failing it.
                    completer.future.cancel(false);
                } else {
                    // Any other cause fails the future with that same cause.
                    completer.setException(cause);
                }
                break;
        }
        // Returns Unit for every kind; other kinds do nothing.
        return Unit.INSTANCE;
    }
}
