/*
 * Reports a font's weight and italic flag, using kind to choose which font class to read them
 * from.
 */
package callbacks;

import font.FontEntry;
import fontfile.FontFileInfo;

/** Reads weight and italic: kind 15 from a FontFileInfo, kind 16 from a FontEntry. */
public class EntryStyleExtractor implements fontcompat.StyleExtractor {
    /**
     * Only 15 and 16 are handled; any other kind makes both methods throw IllegalStateException,
     * and a font of the wrong class throws ClassCastException.
     */
    public final int kind;

    public EntryStyleExtractor(Object target, int kind) {
        this.kind = kind;
    }

    @Override
    public int getWeight(Object font) {
        switch (kind) {
            case 15:
                return ((FontFileInfo) font).weight;
            case 16:
                return ((FontEntry) font).weight;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public boolean isItalic(Object font) {
        switch (kind) {
            case 15:
                return ((FontFileInfo) font).italic;
            case 16:
                return ((FontEntry) font).italic;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
