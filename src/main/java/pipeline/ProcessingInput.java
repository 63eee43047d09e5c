/*
 * Pairs a picture request with the JPEG bytes captured for it.
 */
package pipeline;

public final class ProcessingInput {
    public final PictureRequest request;
    public final byte[] jpeg;

    public ProcessingInput(PictureRequest request, byte[] jpeg) {
        this.request = request;
        this.jpeg = jpeg;
    }
}
