/*
 * Marker interface for metrics writers; it declares no methods.
 */
package metrics;

public interface Writer {
}
