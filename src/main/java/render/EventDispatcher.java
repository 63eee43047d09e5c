/*
 * Keeps the RendererListener given at construction in a final, public field.
 */
package render;

public final class EventDispatcher {
    public final RendererListener listener;

    public EventDispatcher(RendererListener listener) {
        this.listener = listener;
    }
}
