/*
 * Captures one text track: its format, taken from the group, along with the selection parameters,
 * support level and role tag.
 */
package selection;

public final class TextTrackInfo {
    public final int groupIndex;
    public final common.Format format;
    public final Parameters parameters;
    public final int formatSupport;
    public final String roleTag;

    public TextTrackInfo(int groupIndex, common.TrackGroup group, int trackIndex, Parameters parameters, int formatSupport, String roleTag) {
        this.groupIndex = groupIndex;
        // The format is read straight from group.formats, so a trackIndex outside the array throws
        // ArrayIndexOutOfBoundsException.
        format = group.formats[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.roleTag = roleTag;
    }
}
