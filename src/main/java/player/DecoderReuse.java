/*
 * Empty decoder reuse type; it holds no data.
 */
package player;

public final class DecoderReuse {
}
