/*
 * An empty final class with no state or behaviour.
 */
package app.camera;

public final class CameraControl {
}
