/*
 * Records the outcome of one save: onSaved stores the path and onError stores the failure, and
 * neither call clears the other field.
 */
package pictures;

import imaging.CaptureFailedException;

// Keeps the outcome of a picture save: the saved file's path or the error.
public final class SaveListener {
    public String savedPath;
    public CaptureFailedException error;

    public void onSaved(String path) {
        savedPath = path;
    }

    public void onError(CaptureFailedException failure) {
        error = failure;
    }
}
