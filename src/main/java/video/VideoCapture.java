/*
 * Holds one shared Defaults instance, created once.
 */
package video;

public final class VideoCapture {
    public static final Defaults DEFAULTS = new Defaults();
}
