/*
 * Names FHD as the default quality option.
 */
package quality;

public final class QualityOptions {
    public static final QualityOption DEFAULT = QualityOption.FHD;
}
