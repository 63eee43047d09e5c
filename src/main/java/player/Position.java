/*
 * Empty position type; it holds no data.
 */
package player;

public final class Position {}
