/*
 * Adds nothing to EntryStyleExtractor; it only passes target and kind up to it.
 */
package extractors;

public final class FileStyleExtractor extends callbacks.EntryStyleExtractor {
    public FileStyleExtractor(Object target, int kind) {
        super(target, kind);
    }
}
