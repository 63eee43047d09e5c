/*
 * Creates time-stamped frames and queues listener calls in its ListenerSet, where they wait until
 * a flush delivers them.
 */
package events;

import android.os.SystemClock;

import listeners.ListenerCall;
import listeners.ListenerSet;

public class Presenter {
    public final ListenerSet listeners = new ListenerSet();

    public Frame currentFrame() {
        // Uses elapsedRealtime, which counts from boot and is not affected by changes to the wall
        // clock.
        return new Frame(SystemClock.elapsedRealtime());
    }

    /** Queues the event for every listener; flush delivers it. */
    public void dispatch(Frame frame, int event, ListenerCall call) {
        listeners.queue(call);
    }
}
