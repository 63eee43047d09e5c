/*
 * A checked exception that keeps a message and an underlying cause.
 */
package codec;

public final class CodecQueryException extends Exception {
    public CodecQueryException(String message, Throwable cause) {
        super(message, cause);
    }
}
