/*
 * A checked exception thrown when a closed surface is asked to take a new user.
 */
package impl;

public final class SurfaceClosedException extends Exception {
}
