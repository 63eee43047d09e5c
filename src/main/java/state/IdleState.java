/*
 * A LoadState that always has level 0.
 */
package state;

public final class IdleState extends LoadState {
    public IdleState() {
        super(0);
    }
}
