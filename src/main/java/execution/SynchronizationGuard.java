/*
 * Serialises blocks on the guard's own monitor and returns the result of each block.
 */
package execution;

import guards.GuardedBlock;

/** Runs blocks one at a time under its lock. */
public final class SynchronizationGuard {
    public Object runGuarded(GuardedBlock block) {
        synchronized (this) {
            return block.execute();
        }
    }
}
