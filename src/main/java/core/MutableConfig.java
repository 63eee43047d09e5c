/*
 * A HashMap-backed Config; OptionKey lacks equals, so keys match by identity, even when their
 * names are equal.
 */
package core;

import java.util.HashMap;

public final class MutableConfig implements Config {
    public final HashMap<OptionKey, Object> options = new HashMap<>();

    public static MutableConfig create() {
        return new MutableConfig();
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        // containsKey, not a null result, decides absence, so an option stored as null returns
        // null.
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.name);
        }
        return options.get(key);
    }

    public void insertOption(OptionKey key, Object value) {
        options.put(key, value);
    }
}
