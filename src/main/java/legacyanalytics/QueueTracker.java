/*
 * Makes the analytics queue tracker available under the legacy analytics package, with nothing
 * added.
 */
package legacyanalytics;

public final class QueueTracker extends analytics.QueueTracker {
}
