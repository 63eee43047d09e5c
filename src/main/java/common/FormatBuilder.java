/*
 * Mutable width and height, both -1 until set, turned into a Format.
 */
package common;

public final class FormatBuilder {
    public int width = -1;
    public int height = -1;

    public Format build() {
        return new Format(this);
    }
}
