/*
 * Has one constant, INVALID_PAYLOD, as the only reason.
 */
package drop;

/** Why events were dropped. */
public enum Reason {
    INVALID_PAYLOD
}
