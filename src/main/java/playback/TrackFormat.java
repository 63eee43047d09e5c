/*
 * Empty track format type; it holds no data.
 */
package playback;

public final class TrackFormat {
}
