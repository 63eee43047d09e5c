/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package track;

public final class TrackBundle {
}
