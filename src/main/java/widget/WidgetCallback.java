/*
 * An empty interface that declares no methods for implementers to provide.
 */
package widget;

public interface WidgetCallback {
}
