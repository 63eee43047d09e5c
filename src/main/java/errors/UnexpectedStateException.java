package errors;

/** A state that no branch expects. */
public final class UnexpectedStateException extends IllegalStateException {
}
