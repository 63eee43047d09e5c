/*
 * Reads option values by key from a configuration.
 */
package core;

public interface Config {
    /** Throws IllegalArgumentException when the option is absent. */
    Object retrieveOption(OptionKey key);
}
