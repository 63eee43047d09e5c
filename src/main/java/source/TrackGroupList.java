/*
 * Wraps the caller's TrackBundle array itself, not a copy, with a length fixed at construction.
 */
package source;

public final class TrackGroupList {
    public final int length;
    private final track.TrackBundle[] groups;

    public TrackGroupList(track.TrackBundle... groups) {
        this.groups = groups;
        length = groups.length;
    }

    public track.TrackBundle get(int index) {
        return groups[index];
    }
}
