/*
 * Groups font entries; a varargs array passed in is kept as given.
 */
package font;

public final class FontFamilyEntry {
    public final FontEntry[] entries;

    public FontFamilyEntry(FontEntry... entries) {
        this.entries = entries;
    }
}
