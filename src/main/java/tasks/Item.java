/*
 * Wraps one Runnable, set at construction and final.
 */
package tasks;

public final class Item {
    public final Runnable runnable;

    public Item(Runnable runnable) {
        this.runnable = runnable;
    }
}
