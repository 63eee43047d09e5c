/*
 * Captures one video track: its format, taken from its group, along with the parameters, support
 * level, crop ratio count and the viewport result the caller computed.
 */
package selection;

public final class VideoTrackInfo {
    public final int groupIndex;
    public final common.Format format;
    public final Parameters parameters;
    public final int formatSupport;
    public final int cropRatioCount;
    /** The format is no larger than the smallest one that fills the viewport. */
    public final boolean withinViewport;

    public VideoTrackInfo(int groupIndex, common.TrackGroup group, int trackIndex, Parameters parameters, int formatSupport, int cropRatioCount, boolean withinViewport) {
        this.groupIndex = groupIndex;
        // The format is read straight from group.formats, so a trackIndex outside the array throws
        // ArrayIndexOutOfBoundsException.
        format = group.formats[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.cropRatioCount = cropRatioCount;
        // The value is stored as given; in the test, an unlimited-width viewport 1080 high marks
        // both 3840x2160 and unknown-size formats as within.
        this.withinViewport = withinViewport;
    }
}
