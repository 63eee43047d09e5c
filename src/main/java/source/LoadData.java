/*
 * Immutable load details. In the test, PlaybackMetricsListener files track type 2 as video, 1 as
 * audio and 3 as text.
 */
package source;

public final class LoadData {
    public final Object format;
    public final int selectionReason;
    public final int trackType;

    public LoadData(Object format, int selectionReason, int trackType) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.trackType = trackType;
    }
}
