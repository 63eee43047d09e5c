/*
 * Fans one capture result out to every waiter registered on the owning CaptureSequence and joins
 * their answers into one listenable result. The combiner keeps no waiters of its own. Each call
 * reads the sequence's waiters list at that moment, so waiters added to the sequence later are
 * seen by the next call. isReady is true as soon as any single waiter is ready, and cancel is
 * forwarded to every waiter.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

public final class CaptureResultCombiner implements CaptureResultWaiter {

    public final CaptureSequence sequence;

    public CaptureResultCombiner(final CaptureSequence sequence)
    {
        this.sequence = sequence;
    }

    @Override
    public final boolean isReady()
    {
        // Returns on the first ready waiter; an empty waiters list gives false.
        for (CaptureResultWaiter waiter : (ArrayList<CaptureResultWaiter>) (sequence.waiters))
        {
            if (waiter.isReady())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final listenable.ListenableResult combine(final TotalCaptureResult result)
    {
        ArrayList<listenable.ListenableResult> futures = new ArrayList<>();
        for (CaptureResultWaiter waiter : (ArrayList<CaptureResultWaiter>) (sequence.waiters))
        {
            futures.add(waiter.combine(result));
        }
        // allAsList gathers the per-waiter futures into one, which is then transformed through a
        // ResultFunction on a direct executor.
        async.ListFuture futureOfList = async.FutureUtil.allAsList(futures);
        ResultFunction function = new ResultFunction(1);
        direct.DirectExecutor executor = executors.ExecutorUtil.direct();
        return async.FutureUtil.transformAsync(futureOfList, new async.AsyncWrapper(function), executor);
    }

    @Override
    public final void cancel()
    {
        for (CaptureResultWaiter waiter : (ArrayList<CaptureResultWaiter>) (sequence.waiters))
        {
            waiter.cancel();
        }
    }
}
