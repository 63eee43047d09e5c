/*
 * Holds a single StatusSink that cannot be replaced after construction.
 */
package bridge;

import watch.StatusSink;

/** The sink a channel's events go to. */
public final class EventHolder {
    public final StatusSink delegate;

    public EventHolder(StatusSink delegate) {
        this.delegate = delegate;
    }
}
