package scheduling;

import java.util.HashMap;

import requests.Request;

/** The attempt number each request is scheduled for. */
public final class Runner {
    public final HashMap<Request, Integer> scheduled = new HashMap<>();

    /** A request already scheduled keeps its attempt unless forced. */
    public void schedule(Request request, int attempt, boolean force) {
        if (force || !scheduled.containsKey(request)) {
            scheduled.put(request, attempt);
        }
    }
}
