/*
 * Empty stored quirk type; it holds no data.
 */
package quirks;

public final class StoredQuirk {
}
