package future;

public class ResultCompleter extends futureadapter.Completer {
}
