/*
 * Declares an empty interface with no methods to implement.
 */
package actions;

public interface Action {}
