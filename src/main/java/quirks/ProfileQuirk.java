/*
 * Empty profile quirk type; it holds no data.
 */
package quirks;

public final class ProfileQuirk {
}
