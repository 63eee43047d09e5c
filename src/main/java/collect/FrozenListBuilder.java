/*
 * Builds a FrozenList from the items collected so far, as an array.
 */
package collect;

public final class FrozenListBuilder extends lists.ListBuilder {

    @Override
    public FrozenList build() {
        return new FrozenList(toArray());
    }
}
