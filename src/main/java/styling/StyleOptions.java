/*
 * Holds one mutable option value, which starts null.
 */
package styling;

public final class StyleOptions {
    public options.OptionValue value;
}
