/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package widgets;

public final class AttachedComponent {}
