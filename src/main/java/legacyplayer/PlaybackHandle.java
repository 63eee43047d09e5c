/*
 * Re-exposes the playback handle interface under the legacy player package, adding no methods.
 */
package legacyplayer;

public interface PlaybackHandle extends playback.PlaybackHandle {
}
