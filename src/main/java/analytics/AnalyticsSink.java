/*
 * An empty interface with no methods; EventCollector implements it.
 */
package analytics;

public interface AnalyticsSink {
}
