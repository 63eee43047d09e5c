/*
 * Holds the pending items in their order, along with the item that is running now.
 */
package queues;

import java.util.ArrayList;

import tasks.Item;

public final class Queue {
    public final ArrayList<Item> pending = new ArrayList<>();
    /** The item running now, if any. */
    public Object current;
}
