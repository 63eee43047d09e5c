/*
 * Callers register a completion handler first, and read result only after it fires without a
 * throwable.
 */
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A coroutine task whose outcome can be awaited through a completion handler. */
public interface Task {
    Object invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    /** The value of a task that completed normally. */
    Object result();
}
