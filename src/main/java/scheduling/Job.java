package scheduling;

public final class Job {
    /** A Runner. */
    public Object runner;
}
