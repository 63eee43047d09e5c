/*
 * Reads the battery status from BatteryManager and maps it onto Status. The constructor wires the
 * sink into a Channel through an EventHolder and registers an ActionReceiver for battery-changed
 * broadcasts, so the context must accept receiver registration when the watcher is built.
 * lastStatus starts null and is there for comparing against each new reading.
 */
package watch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.core.ActionReceiver;
import bridge.EventHolder;
import status.Status;

/** Sends the battery status to its channel's sink on battery broadcasts that change it. */
public final class StatusWatcher {
    public final Context context;
    public final Channel channel;
    public Status lastStatus;

    public StatusWatcher(Context context, StatusSink sink) {
        this.context = context;
        channel = new Channel(new EventHolder(sink));
        // The receiver is registered as soon as the object is built; the sticky Intent that
        // registerReceiver returns is not used.
        context.registerReceiver(new ActionReceiver(this, 7), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public Status currentStatus() {
        // Reads the current value from BatteryManager instead of from a broadcast Intent, so each
        // call reflects the status at that moment.
        switch (context.getSystemService(BatteryManager.class).getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return Status.CHARGING;
            case BatteryManager.BATTERY_STATUS_FULL:
                return Status.FULL;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            // Not charging while plugged in is still reported as DISCHARGING, so a charger that
            // isn't charging gives the same Status as running on battery.
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return Status.DISCHARGING;
            default:
                // BATTERY_STATUS_UNKNOWN and any value not listed become UNKNOWN.
                return Status.UNKNOWN;
        }
    }

    /**
     * Holds the EventHolder that wraps the sink.
     */
    public static final class Channel {
        public final EventHolder events;

        public Channel(EventHolder events) {
            this.events = events;
        }
    }
}
