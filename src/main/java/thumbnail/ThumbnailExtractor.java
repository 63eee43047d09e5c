/*
 * Keeps the frame surface given at construction in a final field.
 */
package thumbnail;

public final class ThumbnailExtractor {
    public final gl.FrameSurface surface;

    public ThumbnailExtractor(gl.FrameSurface surface) {
        this.surface = surface;
    }
}
