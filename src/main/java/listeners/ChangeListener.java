/*
 * Marker interface for change listeners; it declares no methods.
 */
package listeners;

public interface ChangeListener {
}
