/*
 * Preference keys for the measurement flags that MeasurementHub.Config looks up.
 */
package measurement;

/** Names of the flags in the hub's config. */
public final class MeasurementFlags {
    public static final String triggerNotifications = "trigger_notifications";
    public static final String batchNotifications = "batch_notifications";
}
