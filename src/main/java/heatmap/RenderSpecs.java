/*
 * Holds one shared default RenderSpec, created when the class loads.
 */
package heatmap;

public final class RenderSpecs {
    public static final transition.RenderSpec DEFAULT = new transition.RenderSpec();
}
