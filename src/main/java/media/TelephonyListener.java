/*
 * Turns display-info changes into a network type code and writes it into the tracker it was built
 * with. kind picks the target: media's NetworkTypeTracker or player's NetworkStateTracker, each
 * updated through its static updateNetworkType.
 */
package media;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Reports the display's override network type to a tracker: kind 0 media, kind 1 player. */
public final class TelephonyListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final Object tracker;
    public final int kind;

    /**
     * tracker must be of the class that kind selects, or the cast in onDisplayInfoChanged throws
     * ClassCastException.
     */
    public TelephonyListener(Object tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        final int override = info.getOverrideNetworkType();
        // NR_NSA, NR_NSA_MMWAVE and NR_ADVANCED (3 to 5) are 5G non-standalone (10), else LTE (5).
        final int type = override >= TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                && override <= TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 10 : 5;
        // For example, NR_NSA (3) gives 10, and NONE (0) or LTE_CA (1) give 5. A kind other than 0
        // or 1 drops the code without writing anything.
        switch (kind) {
            case 0:
                NetworkTypeTracker.updateNetworkType((NetworkTypeTracker) tracker, type);
                break;
            case 1:
                player.NetworkStateTracker.updateNetworkType((player.NetworkStateTracker) tracker, type);
                break;
        }
    }
}
