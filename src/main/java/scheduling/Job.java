/*
 * Plain holder that puts a job's two stores and its runner together.
 */
package scheduling;

public final class Job {
    /** persistence.EventStore stores of the events and of the health counts. */
    public Object eventStore;
    public Object healthStore;
    /** A Runner. */
    public Object runner;
}
