/*
 * An event that can be delivered to any listener object.
 */
package util;

public interface Event {
    void onEvent(Object listener);
}
