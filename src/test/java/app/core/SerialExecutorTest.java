/*
 * Submits twenty tasks through a SerialExecutor backed by a four-thread WorkExecutor and checks
 * that they ran one at a time, in submission order, even though task 5 throws.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.*;
import org.junit.Test;
import work.WorkExecutor;

public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInOrderEvenWhenOneThrows() throws Exception {
        final var executor = new SerialExecutor(new WorkExecutor(4));
        final var order = new ArrayList<Integer>();
        final var running = new AtomicInteger();
        final var done = new CountDownLatch(1);
        for (int i = 0; i < 20; i++) {
            final int n = i;
            executor.execute(() -> {
                // If another task were running at the same time, the counter would exceed 1 and -1
                // would be recorded, breaking the expected list.
                order.add(running.incrementAndGet() == 1 ? n : -1); // -1: overlapped
                running.decrementAndGet();
                if (n == 5) throw new IllegalStateException("task 5 fails");
            });
        }
        // Queued last, so the latch opens only after all twenty tasks.
        executor.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        assertEquals(IntStream.range(0, 20).boxed().collect(Collectors.toList()), order);
    }
}
