/*
 * Interface for anything that can report the index of the period it is playing.
 */
package playback;

public interface PlaybackHandle {
    /** The index of the playing period in the timeline. */
    int currentIndex();
}
