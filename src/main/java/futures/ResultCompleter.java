/*
 * Abstract subtype of future.FutureCompleter that declares no members of its own.
 */
package futures;

public abstract class ResultCompleter extends future.FutureCompleter {
}
