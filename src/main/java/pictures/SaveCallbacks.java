/*
 * Pairs a save listener with the file that the picture is to be written to.
 */
package pictures;

import java.io.File;

public final class SaveCallbacks {
    public final SaveListener listener;
    public final File outputFile;

    public SaveCallbacks(SaveListener listener, File outputFile) {
        this.listener = listener;
        this.outputFile = outputFile;
    }
}
