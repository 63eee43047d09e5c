/*
 * An empty final class with no fields or methods.
 */
package app.camera;

public final class CameraStateObserver {}
