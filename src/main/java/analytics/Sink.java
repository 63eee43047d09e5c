/*
 * An empty interface with no methods; MediaMetricsListener implements it.
 */
package analytics;

public interface Sink {
}
