/*
 * Holds the single shared default option value.
 */
package options;

public final class Defaults {
    public static final OptionValue DEFAULT = new OptionValue();
}
