/*
 * Holds the Codec used as its API; it has no methods of its own.
 */
package instances;

public final class InstanceRemover {
    public final Codec api;

    public InstanceRemover(Codec api) {
        this.api = api;
    }
}
