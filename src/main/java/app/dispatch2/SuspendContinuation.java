/*
 * Holds the state of a suspended call made through SuspendHandler: the locals kept across
 * suspension, the value it resumes with, and the label of where it stopped. Each resumption stores
 * that value and calls handler.handle with this same object.
 */
package app.dispatch2;

import coroutine.ResumeCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import refs.BooleanHolder;
import session.Session;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendHandler handler;

    public Session session;
    public SuspendHandler wrapper;
    public Long deadline;
    public BooleanHolder stop;
    public int attempt;

    public Object result;
    public int label;

    public SuspendContinuation(SuspendHandler handler, ResumeCallback completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        // Flags a resumption so the handler continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return handler.handle(this);
    }
}
