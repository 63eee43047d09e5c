/*
 * Holds one shared AnalysisDefaults instance created at class load.
 */
package imaging;

public final class AnalysisConfig {
    public static final AnalysisDefaults DEFAULTS = new AnalysisDefaults();
}
