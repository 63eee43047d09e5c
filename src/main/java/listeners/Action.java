/*
 * Callback that receives one event for each listener object it is given.
 */
package listeners;

public interface Action {
    void onEvent(Object listener);
}
