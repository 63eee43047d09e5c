/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package encoder;

public final class SurfaceInput {
}
