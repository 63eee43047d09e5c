/*
 * A checked exception with no message or fields of its own.
 */
package camera2;

public final class CameraAccessFailure extends Exception {
}
