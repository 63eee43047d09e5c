/*
 * One call to run against a single listener object.
 */
package listeners;

public interface ListenerCall {
    void invoke(Object listener);
}
