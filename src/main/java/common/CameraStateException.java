/*
 * A checked exception that carries only a message, with no cause.
 */
package common;

public final class CameraStateException extends Exception {

    public CameraStateException(String message) {
        super(message);
    }
}
