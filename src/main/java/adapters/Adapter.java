/*
 * Each call overwrites what the last one stored, so only the newest values remain. onTransition
 * keeps the target entry and reason but not the from entry, and the fields start as null and zero.
 */
package adapters;

/** Keeps the latest transition and size it was told of. */
public final class Adapter {
    public Entry entry;
    public int reason;
    public int width;
    public int height;

    public void onTransition(Entry from, Entry to, int reason) {
        entry = to;
        this.reason = reason;
    }

    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
