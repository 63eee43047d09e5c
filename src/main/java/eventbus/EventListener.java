/*
 * An empty type that holds nothing and defines no methods.
 */
package eventbus;

public final class EventListener {
}
