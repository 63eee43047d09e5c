/*
 * Empty type standing for a playback; it holds no data.
 */
package media;

public final class Playback {
}
