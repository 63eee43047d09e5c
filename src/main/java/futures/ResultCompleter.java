package futures;

public class ResultCompleter extends futureadapter.Completer {
}
