package coroutinejvm;

import coroutine.ResumeCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin's continuation does the work: resumeWith runs invokeSuspend and, unless it suspended,
// resumes the completion with its outcome.
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(ResumeCallback completion) {
        super(completion);
    }
}
