package ui;

import java.util.HashMap;

/** Takes dispatched entries. */
public final class EntryTarget extends HashMap<Object, Object> {
}
