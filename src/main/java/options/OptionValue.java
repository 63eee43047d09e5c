/*
 * Empty option value type; it holds no data.
 */
package options;

public final class OptionValue {
}
