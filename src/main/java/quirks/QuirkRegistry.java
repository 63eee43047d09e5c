/*
 * Shares one quirk set backed by a growable list that starts out empty.
 */
package quirks;

import java.util.ArrayList;

/** The quirks this device needs, added by whoever detects them. */
public final class QuirkRegistry {
    public static final registry.QuirkSet instance = new registry.QuirkSet(new ArrayList<>());
}
