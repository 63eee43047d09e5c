/*
 * Checks that SessionRefresher runs its handler again on each resumption until the handler sets
 * the stop flag, then completes the callback with the number of runs.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import coroutine.ResumeCallback;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import refs.BooleanHolder;

public class SuspendContinuationTest {
    @Test
    public void eachResumptionRunsTheHandlerUntilItEnds() throws Exception {
        final BooleanHolder stop = new BooleanHolder();
        final int[] refreshes = {0};
        final ResumeCallback done = new ResumeCallback(Dispatchers.getDefault());
        // The handler sets stop on its third call, so the callback's future completes with 3 on
        // the default dispatcher.
        new SessionRefresher().start(() -> stop.value = ++refreshes[0] == 3, null, stop, done);
        assertEquals(3, done.future.get(10, TimeUnit.SECONDS));
    }
}
