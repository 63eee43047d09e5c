/*
 * ConcurrentHashMap lets threads put and read at the same time, and it rejects null keys or
 * entries.
 */
package streaming;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Received entries by the sequence of their response. */
public final class Tracker {
    public final Map<Integer, Entry> entries = new ConcurrentHashMap<>();
}
