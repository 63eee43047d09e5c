/*
 * Returns a new FrozenListBuilder on every call, never a shared one.
 */
package collect;

public final class FrozenLists {
    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }
}
