/*
 * A middle link in the chain of completer types that adds no members.
 */
package future;

public abstract class ResultCompleter extends futures.ResultCompleter {
}
