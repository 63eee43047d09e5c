/*
 * Groups requests with the runner and executor used to schedule them. The list itself is final and
 * starts empty.
 */
package scheduling;

import java.util.ArrayList;

import requests.Request;

/** Schedules its requests' first attempts through its executor. */
public final class Task {
    /** An execution.SynchronizationGuard. */
    public Object executor;
    public Runner runner;
    public final ArrayList<Request> requests = new ArrayList<>();
}
