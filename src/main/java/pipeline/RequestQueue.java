/*
 * Holds the set of request trackers that are in flight.
 */
package pipeline;

import java.util.HashSet;
import java.util.Set;

public final class RequestQueue {
    public final Set<RequestTracker> inFlight = new HashSet<>();
}
