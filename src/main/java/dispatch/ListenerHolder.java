/*
 * Pairs an event listener with a released flag that starts false.
 */
package dispatch;

public final class ListenerHolder {
    public final eventbus.EventListener listener;
    public boolean released;

    public ListenerHolder(eventbus.EventListener listener) {
        this.listener = listener;
    }
}
