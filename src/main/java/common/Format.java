/*
 * Immutable width and height built from a FormatBuilder; buildUpon copies them back into a new
 * builder for edits.
 */
package common;

/** A media format; -1 is an unknown size. */
public final class Format {
    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        width = builder.width;
        height = builder.height;
    }

    public FormatBuilder buildUpon() {
        final FormatBuilder builder = new FormatBuilder();
        builder.width = width;
        builder.height = height;
        return builder;
    }

    public int pixelCount() {
        // For example, 1920 by 1080 gives 2073600, and either side being -1 gives -1.
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
