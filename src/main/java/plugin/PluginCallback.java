/*
 * Receives heatmap options one at a time: radius, opacity, sigma, input points and renderer.
 */
package plugin;

import java.util.ArrayList;

/** Heatmap options sink. */
public interface PluginCallback {
    void setRadius(int radius);

    void setOpacity(double opacity);

    void setSigma(double sigma);

    void setInputPoints(ArrayList points);

    void setRenderer(transition.RenderSpec renderSpec);
}
