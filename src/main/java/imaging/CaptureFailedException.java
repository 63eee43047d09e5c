/*
 * A checked exception that carries a message and the underlying cause of a failed capture.
 */
package imaging;

public final class CaptureFailedException extends Exception {
    public CaptureFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
