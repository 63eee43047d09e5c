/*
 * Collects events in arrival order in a plain list; nothing here ever removes them.
 */
package events;

import java.util.ArrayList;

/** An event sink that queues each event for its listener to drain. */
public class Stream {
    public final ArrayList<Object> events = new ArrayList<>();

    public void success(Object event) {
        events.add(event);
    }
}
