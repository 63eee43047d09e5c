/*
 * A guarded block that, for kind 11, hands every request of a task to the task's runner in list
 * order; any other kind does nothing, and execute always returns null.
 */
package calls;

import guards.GuardedBlock;
import requests.Request;
import scheduling.Task;

public final class DeferredCall implements GuardedBlock {
    public final Task task;
    public final int kind;

    public DeferredCall(Task task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 11:
                for (final Request r : task.requests) {
                    task.runner.schedule(r, 1, false);
                }
                break;
        }
        return null;
    }
}
