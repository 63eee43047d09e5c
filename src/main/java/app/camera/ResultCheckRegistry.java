/*
 * A mutable set of pending checks that CaptureResolver adds to. DEFAULT_ID seeds CaptureControl's
 * counter.
 */
package app.camera;

import java.util.Set;
import java.util.HashSet;

public final class ResultCheckRegistry {
    // The id before the first capture sequence.
    public static final int DEFAULT_ID = 0;
    public final Set<ResultCheck> pendingChecks = new HashSet<>();
}
