/*
 * Receives each new value of an observed state.
 */
package core;

public interface StateObserver {
    void onNewData(Object value);
}
