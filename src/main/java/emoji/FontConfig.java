/*
 * Holds one FontLoader, fixed when the config is built.
 */
package emoji;

public final class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
