/*
 * The semaphore starts with zero permits, so an acquire blocks until proceed releases one.
 * hasPending is volatile so writes on one thread are seen on others.
 */
package streaming;

import java.util.concurrent.Semaphore;

/** Sends requests through sender; waits on permits until a response lets it proceed. */
public final class Client {
    public final Sender sender = new Sender();
    public final Semaphore permits = new Semaphore(0);
    public volatile boolean hasPending;

    public void proceed() {
        permits.release();
    }
}
