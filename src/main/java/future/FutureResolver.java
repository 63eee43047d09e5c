/*
 * Lets callers pass a FutureCompleter to work that completes it later.
 */
package future;

public interface FutureResolver {
    Object chainFuture(FutureCompleter completer);
}
