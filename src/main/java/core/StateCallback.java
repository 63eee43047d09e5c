/*
 * A marker interface with no methods, held in surface update callback lists.
 */
package core;

public interface StateCallback {
}
