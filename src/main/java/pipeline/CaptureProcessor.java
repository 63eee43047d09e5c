/*
 * Produces a picture's output from its JPEG bytes. processInMemory wraps the bytes in a
 * CapturedImage. processToFile writes them to the request's target file and returns a SavedImage
 * for that file.
 */
package pipeline;

import imaging.CaptureFailedException;
import imaging.CapturedImage;
import imaging.SavedImage;

import java.io.FileOutputStream;
import java.io.IOException;

// Turns a captured JPEG into the requested output. Not final: a host may supply its own processing.
public class CaptureProcessor {
    public CapturedImage processInMemory(ProcessingInput input) {
        return new CapturedImage(input.jpeg);
    }

    /**
     * Needs a non-null outputTarget, because a FileOutputStream cannot be opened on a null File.
     */
    public SavedImage processToFile(ProcessingInput input) throws CaptureFailedException {
        // try-with-resources closes the stream whether or not the write succeeds.
        try (FileOutputStream out = new FileOutputStream(input.request.outputTarget)) {
            out.write(input.jpeg);
        } catch (IOException e) {
            // Any failure to open or write surfaces as CaptureFailedException, with the
            // IOException as its cause.
            throw new CaptureFailedException("Failed to write the picture.", e);
        }
        return new SavedImage(input.request.outputTarget);
    }
}
