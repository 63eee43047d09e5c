/*
 * An empty final type with no members.
 */
package events;

public final class Sink {}
