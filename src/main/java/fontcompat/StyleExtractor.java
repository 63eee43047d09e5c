/*
 * Reads a font object's weight and italic flag so callers can compare styles.
 */
package fontcompat;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
