/*
 * An empty final type with no fields or methods.
 */
package imaging;

public final class AnalysisDefaults {}
