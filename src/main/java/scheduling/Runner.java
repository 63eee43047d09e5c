/*
 * Records, per request, the highest attempt number scheduled, keyed by request identity.
 */
package scheduling;

import java.util.HashMap;

import requests.Request;

/** The attempt number each request is scheduled for. */
public final class Runner {
    public final HashMap<Request, Integer> scheduled = new HashMap<>();

    /** A request already pending for this attempt or a later one keeps it unless forced. */
    public void schedule(Request request, int attempt, boolean force) {
        final Integer pending = scheduled.get(request);
        // With 2 pending: attempt 1 is ignored, attempt 3 replaces it, and attempt 1 with force
        // set stores 1.
        if (force || pending == null || attempt > pending) {
            scheduled.put(request, attempt);
        }
    }
}
