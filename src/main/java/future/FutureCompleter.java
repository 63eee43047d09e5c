package future;

public class FutureCompleter extends futureadapter.Completer {
}
