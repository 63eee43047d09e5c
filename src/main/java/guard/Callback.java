package guard;

/** Work run inside a store guard. */
public interface Callback {
    Object flushEntries();
}
