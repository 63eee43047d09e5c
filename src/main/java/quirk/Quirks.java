/*
 * Empty quirks type; it holds no data.
 */
package quirk;

public final class Quirks {
}
