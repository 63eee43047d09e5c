/*
 * Marker interface for loading callbacks; it declares no methods.
 */
package loading;

public interface LoadingCallback {
}
