/*
 * Holds one shared collect.Order instance, created once, as FORMAT_ORDER.
 */
package selection;

public final class TrackSelector {
    public static final collect.Order FORMAT_ORDER = new collect.Order();
}
