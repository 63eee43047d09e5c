package encoder;

/** Completes when the encoder reports that it stopped. */
public final class EncoderCallback extends futureadapter.Completer {
}
