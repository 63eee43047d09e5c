/*
 * Holds the analytics sink passed in at construction.
 */
package player;

public class QueueUpdater {
    public final analytics.AnalyticsSink collector;

    public QueueUpdater(analytics.AnalyticsSink collector) {
        this.collector = collector;
    }
}
