/*
 * A single shared LoadState at level 0; the private constructor leaves INSTANCE as the only one.
 */
package state;

public final class InitialState extends LoadState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
