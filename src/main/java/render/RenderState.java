/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package render;

public final class RenderState {
}
