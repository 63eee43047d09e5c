/*
 * Pairs an optional output file with the tracker that follows the request through the pipeline.
 */
package pipeline;

import java.io.File;

public final class PictureRequest {
    // Null keeps the picture in memory.
    public final File outputTarget;
    public final RequestTracker tracker;

    public PictureRequest(File outputTarget, RequestTracker tracker) {
        this.outputTarget = outputTarget;
        this.tracker = tracker;
    }
}
