/*
 * Four battery states. StatusWatcher maps both discharging and not-charging to DISCHARGING.
 */
package status;

/** The battery's charging status. */
public enum Status {
    CHARGING, FULL, DISCHARGING, UNKNOWN
}
