/*
 * SessionRefresher is the implementation here.
 */
package app.dispatch2;

// A suspending job; handle runs it on its continuation and returns its result or COROUTINE_SUSPENDED.
public interface SuspendHandler {
    Object handle(SuspendContinuation continuation);
}
