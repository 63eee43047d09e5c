package channels;

import java.util.ArrayList;

/** Buffers the events sent to it until the stream ends. */
public final class Stream {
    public final ArrayList<Object> events = new ArrayList<>();
    public boolean ended;

    public void success(Object event) {
        events.add(event);
    }

    public void endOfStream() {
        ended = true;
    }
}
