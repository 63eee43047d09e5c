/*
 * Metrics collector that inherits every behavior of analytics.Presenter.
 */
package metrics;

public final class Collector extends analytics.Presenter {
}
