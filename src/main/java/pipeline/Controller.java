package pipeline;

import android.os.SystemClock;

import listeners.ListenerCall;
import listeners.ListenerSet;

public final class Controller {
    public final ListenerSet listeners = new ListenerSet();

    public Batch currentBatch() {
        return new Batch(SystemClock.elapsedRealtime());
    }

    /** Queues the event for every listener; flush delivers it. */
    public void dispatch(Batch batch, int event, ListenerCall call) {
        listeners.queue(call);
    }
}
