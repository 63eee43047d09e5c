/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package surfaces;

public final class CaptureResultInfo {}
