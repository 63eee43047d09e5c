/*
 * Sequence loader that counts as prepared once trackGroups is set; assertPrepared throws
 * IllegalStateException before that.
 */
package period;

/** Prepared once it has its track groups. */
public final class SampleWrapper implements source.SequenceLoader {
    public source.TrackGroupList trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("not prepared");
        }
    }
}
