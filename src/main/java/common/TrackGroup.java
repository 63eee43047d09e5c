/*
 * Keeps the given formats array itself, not a copy, together with its length.
 */
package common;

public final class TrackGroup {
    public final Format[] formats;
    public final int length;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        length = formats.length;
    }
}
