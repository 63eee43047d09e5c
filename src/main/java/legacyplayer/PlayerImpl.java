/*
 * Legacy-package player that inherits every behavior of player.PlayerImpl unchanged.
 */
package legacyplayer;

public final class PlayerImpl extends player.PlayerImpl implements PlaybackHandle {
}
