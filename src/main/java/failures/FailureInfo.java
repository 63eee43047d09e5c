/*
 * An empty final type, declared with no members at all.
 */
package failures;

public final class FailureInfo {}
