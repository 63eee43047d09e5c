/*
 * An immutable record whose four final fields are set only by the constructor. The constructor
 * stores kind as given and accepts any int.
 */
package analytics;

/** A changed input format; kind 0 is video, 1 audio. */
public final class FormatEvent {
    public final EventStamp stamp;
    public final playback.TrackFormat format;
    public final player.DecoderReuse reuse;
    public final int kind;

    public FormatEvent(EventStamp stamp, playback.TrackFormat format, player.DecoderReuse reuse, int kind) {
        this.stamp = stamp;
        this.format = format;
        this.reuse = reuse;
        this.kind = kind;
    }
}
