/*
 * A Runnable that switches on kind. Any kind other than 18 does nothing, and kind 18 casts target,
 * so a target that is not a StateObserver throws ClassCastException.
 */
package ui;

/** Kind 18 hands value to a state observer. */
public final class ObserverTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ObserverTask(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((core.StateObserver) target).onNewData(value);
                break;
        }
    }
}
