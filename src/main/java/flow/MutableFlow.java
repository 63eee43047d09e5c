/*
 * A marker interface with no methods, implemented by AtomicState.
 */
package flow;

public interface MutableFlow {
}
