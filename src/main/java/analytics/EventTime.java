/*
 * An empty class; Presenter keeps one instance for each event flag.
 */
package analytics;

public final class EventTime {
}
