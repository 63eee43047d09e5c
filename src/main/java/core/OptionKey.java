/*
 * A named key compared by identity, since it overrides neither equals nor hashCode.
 */
package core;

public final class OptionKey {
    public final String name;

    public OptionKey(String name) {
        this.name = name;
    }
}
