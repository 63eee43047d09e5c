/*
 * Runs submitted commands one at a time on a backing WorkExecutor, queueing each one wrapped in a
 * DispatchRunnable under a shared lock.
 */
package app.core;

import app.dispatch2.DispatchRunnable;
import work.WorkExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

  public final Executor executor;
  public final Object lock = new Object();
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  public Runnable active;

  public SerialExecutor(WorkExecutor backingExecutor) {
    executor = backingExecutor;
  }

  public final void scheduleNext() {
    synchronized (lock) {
      if ((active = tasks.poll()) != null) {
        executor.execute(active);
      }
    }
  }

  @Override
  public final void execute(Runnable command) {
    synchronized (lock) {
      tasks.add(new DispatchRunnable(this, 3, command));
      // A task is started only when none is active, and only scheduleNext replaces active, so it
      // must be called when each task ends for the queue to advance.
      if (active == null) scheduleNext();
    }
  }
}
