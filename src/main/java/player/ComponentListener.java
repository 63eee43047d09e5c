/*
 * Renderer listener that keeps a reference to the player it belongs to.
 */
package player;

public final class ComponentListener implements render.RendererListener {
    public final PlayerImpl playerImpl;

    public ComponentListener(PlayerImpl playerImpl) {
        this.playerImpl = playerImpl;
    }
}
