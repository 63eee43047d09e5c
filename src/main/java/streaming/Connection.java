/*
 * Holds a stream's listener and handler. closed is volatile, so a close on one thread is visible
 * to readers on other threads.
 */
package streaming;

import android.os.Handler;

/** A stream's connection: its listener, the handler it posts on, and whether it closed. */
public final class Connection {
    public final Object listener;
    public final Handler handler;
    public volatile boolean closed;

    public Connection(Object listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }
}
