/*
 * Holds the single shared symbol that flows store in place of a null value.
 */
package markers;

public final class FlowMarkers {
    /** Stored by a flow in place of null. */
    public static final symbols.Symbol NULL = new symbols.Symbol();
}
