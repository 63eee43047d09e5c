/*
 * Looks up quirks by class in the list it wraps, returning the first one that matches.
 */
package registry;

import java.util.List;

public final class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** The first quirk of that class, or null. */
    public <T> T get(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, and the list is scanned in order, so the
            // earliest match wins.
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
