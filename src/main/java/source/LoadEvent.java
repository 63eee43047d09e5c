/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package source;

public final class LoadEvent {
}
