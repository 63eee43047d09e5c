/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package video;

public final class Defaults {
}
