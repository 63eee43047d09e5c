// Stands in for the transport runtime's alarm scheduler receiver (its static field `a`).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Not a BroadcastReceiver here, unlike the transport runtime's class.
 */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
