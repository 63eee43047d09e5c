/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package transition;

public final class RenderSpec {
}
