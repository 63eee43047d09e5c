/*
 * Lets callers hand a ResultCompleter to work that will complete it.
 */
package future;

public interface CompleterResolver {
    Object attachCompleter(ResultCompleter completer);
}
