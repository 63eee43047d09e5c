/*
 * Immutable: the sequence and entry are fixed at construction and exposed only through accessors.
 */
package streaming;

/** A reply to a numbered request, with the entry it carries, if any. */
public final class Response {
    private final int sequence;
    private final Entry entry;

    public Response(int sequence, Entry entry) {
        this.sequence = sequence;
        this.entry = entry;
    }

    public int sequence() {
        return sequence;
    }

    public Entry entry() {
        return entry;
    }
}
