/*
 * Stores only the file reference; nothing here reads or writes the file.
 */
package imaging;

import java.io.File;

// A picture written to a file.
public final class SavedImage {
    public final File file;

    public SavedImage(File file) {
        this.file = file;
    }
}
