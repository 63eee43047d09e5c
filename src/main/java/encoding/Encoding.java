/*
 * Declares an empty final type that carries no state or behaviour.
 */
package encoding;

public final class Encoding {
}
