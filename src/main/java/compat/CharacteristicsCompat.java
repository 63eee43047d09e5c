/*
 * Declares no members and acts only as a distinct type.
 */
package compat;

public final class CharacteristicsCompat {
}
