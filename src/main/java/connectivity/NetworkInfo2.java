/*
 * Holds a ConnectivityManager and turns a network's capabilities into a list of transport names.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class NetworkInfo2 {
    private static final String[] TRANSPORTS = {"cellular", "wifi", "bluetooth", "ethernet", "vpn"};
    public final ConnectivityManager manager;

    public NetworkInfo2(ConnectivityManager manager) {
        this.manager = manager;
    }

    /** The transports the network uses, indexed by NetworkCapabilities.TRANSPORT_*; ["none"] if none. */
    public static Object describe(NetworkCapabilities capabilities) {
        final ArrayList<String> out = new ArrayList<>();
        // A null capabilities object skips the loop and gives [none]; transports numbered 5 and
        // above are never checked.
        for (int t = 0; capabilities != null && t < TRANSPORTS.length; t++) {
            if (capabilities.hasTransport(t)) {
                // Names follow index order, so wifi plus vpn gives [wifi, vpn].
                out.add(TRANSPORTS[t]);
            }
        }
        if (out.isEmpty()) {
            out.add("none");
        }
        return out;
    }
}
