/*
 * Declares no fields or methods; it serves only as a type.
 */
package common;

public final class Player {
}
