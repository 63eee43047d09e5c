/*
 * An empty final type declared without any members.
 */
package imaging;

public final class AnalysisFrame {}
