/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package streaming;

public final class Entry {
}
