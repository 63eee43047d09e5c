/*
 * completer starts null and is assigned from outside this class.
 */
package concurrent;

/** Holds the one completer that sets its result. */
public final class ChainedFuture {
    public future.FutureCompleter completer;
}
