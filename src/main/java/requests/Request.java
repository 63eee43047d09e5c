/*
 * An empty marker type. It declares no equals or hashCode, so maps keyed by it compare instances
 * by identity.
 */
package requests;

public final class Request {}
