/*
 * Holds the latest network type code for the player side. Construction registers a connectivity
 * broadcast receiver for it, and TelephonyListener with kind 1 writes codes through
 * updateNetworkType.
 */
package player;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.core.ActionReceiver;

/** Follows the network type code that each connectivity broadcast maps. */
public final class NetworkStateTracker {
    /**
     * This is volatile so that a code written on a callback thread is seen by readers on other
     * threads. It reads 0 until the first update.
     */
    public volatile int networkType;

    public NetworkStateTracker(Context context) {
        context.registerReceiver(new ActionReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void updateNetworkType(NetworkStateTracker tracker, int networkType) {
        tracker.networkType = networkType;
    }
}
