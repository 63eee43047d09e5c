/*
 * Tracks a video renderer's output surface, first-frame flag and running dropped-buffer counters,
 * and keeps the EventDispatcher it reports through.
 */
package renderer;

import android.view.Surface;

public final class VideoRenderer {
    public final EventDispatcher eventDispatcher;
    public Surface outputSurface;
    public boolean renderedFirstFrame;
    public int droppedInputBuffers;
    public int droppedBuffers;

    public VideoRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void updateDroppedCounts(int inputBuffers, int decoderBuffers) {
        droppedInputBuffers += inputBuffers;
        // The overall counter takes both kinds: inputBuffers 2 and decoderBuffers 3 add 2 to
        // droppedInputBuffers and 5 to droppedBuffers.
        droppedBuffers += inputBuffers + decoderBuffers;
    }
}
