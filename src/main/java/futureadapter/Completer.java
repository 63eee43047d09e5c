package futureadapter;

/** The completer that is made; see future.FutureCompleter. */
public class Completer extends future.ResultCompleter {
}
