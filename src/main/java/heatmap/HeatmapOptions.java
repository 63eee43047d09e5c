/*
 * Mutable settings for a heatmap: radius, opacity, sigma, points and render spec.
 */
package heatmap;

import java.util.ArrayList;

public final class HeatmapOptions {
    public int radius;
    public double opacity;
    public double sigma;
    public ArrayList points;
    public transition.RenderSpec renderSpec;
}
