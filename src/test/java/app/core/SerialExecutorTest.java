package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import work.WorkExecutor;

public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInOrderEvenWhenOneThrows() throws Exception {
        final SerialExecutor executor = new SerialExecutor(new WorkExecutor(4));
        final List<Integer> order = new ArrayList<>();
        final AtomicInteger running = new AtomicInteger();
        final CountDownLatch done = new CountDownLatch(1);
        for (int i = 0; i < 20; i++) {
            final int n = i;
            executor.execute(() -> {
                assertEquals(1, running.incrementAndGet());
                order.add(n);
                running.decrementAndGet();
                if (n == 5) throw new IllegalStateException("task 5 fails");
            });
        }
        executor.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        assertEquals(20, order.size());
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
    }
}
