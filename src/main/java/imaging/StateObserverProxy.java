/*
 * An empty type with no members of its own.
 */
package imaging;

public final class StateObserverProxy {}
