/*
 * Holds one shared StageDefaults instance, made once at class load.
 */
package imaging;

public final class AnalysisStage {
    public static final StageDefaults DEFAULTS = new StageDefaults();
}
