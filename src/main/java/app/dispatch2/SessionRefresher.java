/*
 * The loop keeps its state in the continuation's fields rather than in locals. When handle is
 * entered again after a suspension, it carries on with the same session, deadline, flag and count.
 * start builds that continuation around the caller's completion and resumes it once with Unit to
 * begin.
 */
package app.dispatch2;

import coroutine.ResumeCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.YieldKt;
import refs.BooleanHolder;
import session.Session;

// Refreshes a session once per dispatch until stop.value is set or the deadline (epoch ms, null for
// none) passes; the coroutine ends with the number of refreshes.
public final class SessionRefresher implements SuspendHandler {
    public void start(Session session, Long deadline, BooleanHolder stop, ResumeCallback completion) {
        final SuspendContinuation c = new SuspendContinuation(this, completion);
        c.session = session;
        c.deadline = deadline;
        c.stop = stop;
        c.intercepted().resumeWith(Unit.INSTANCE);
    }

    @Override
    public Object handle(SuspendContinuation c) {
        // Clears the resumption flag; a failed resumption throws here.
        c.label &= Integer.MAX_VALUE;
        ResultKt.throwOnFailure(c.result);
        // Both conditions are checked before each refresh, so a flag already set or a deadline
        // already past means no refresh happens at all.
        while (!c.stop.value && (c.deadline == null || System.currentTimeMillis() < c.deadline)) {
            c.session.refresh();
            c.attempt++;
            // Yielding between refreshes lets other coroutines on the dispatcher run. When yield
            // suspends, handle returns the marker and the loop carries on at the next entry.
            if (YieldKt.yield(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return c.attempt;
    }
}
