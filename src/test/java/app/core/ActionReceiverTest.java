/*
 * Checks ActionReceiver and the trackers built on broadcasts under Robolectric. Each test builds a
 * receiver, tracker or hub, then delivers intents either with sendBroadcast plus an idle of the
 * main looper or by calling onReceive directly, and checks the resulting fields or logs.
 * Connectivity, telephony, battery and package state are set through Robolectric shadows before
 * each broadcast.
 */
package app.core;

import static android.media.AudioManager.*;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ActionReceiverTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Intent net = new Intent(CONNECTIVITY_ACTION);

    /**
     * Registered receivers run only when the main looper is drained, so send idles it before the
     * caller asserts.
     */
    void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A negative type clears the active network to null; any other type installs connected info
     * with that type and subtype.
     */
    void network(int type, int subtype) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, true));
    }

    @Test
    public void trackersTakeTheNetworkType() {
        final media.NetworkTypeTracker media = new media.NetworkTypeTracker(app);
        final player.NetworkStateTracker player = new player.NetworkStateTracker(app);
        // On SDK 35 LTE goes through TelephonyListener: a 5G NSA override.
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class))
                .setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        // Each row is {type, subtype, expected}: wifi gives 2, no network gives 1, mobile subtype
        // 2 gives 3, and mobile subtype 13 with the display override gives 10, and both trackers
        // must agree.
        for (int[] c : new int[][] {{TYPE_WIFI, 0, 2}, {-1, 0, 1}, {TYPE_MOBILE, 2, 3}, {TYPE_MOBILE, 13, 10}}) {
            network(c[0], c[1]);
            send(net);
            assertEquals(c[2], media.networkType);
            assertEquals(c[2], player.networkType);
        }
        // A missing telephony service reports LTE.
        new ActionReceiver(player).onReceive(new ContextWrapper(app) {
            public Object getSystemService(String n) {
                return TELEPHONY_SERVICE.equals(n) ? null : super.getSystemService(n);
            }
        }, net);
        assertEquals(5, player.networkType);
    }

    /**
     * Shadow that makes every active-network query throw SecurityException.
     */
    @Implements(ConnectivityManager.class)
    public static class Denied extends ShadowConnectivityManager {
        @Implementation
        protected NetworkInfo getActiveNetworkInfo() {
            throw new SecurityException();
        }
    }

    @Test
    @Config(shadows = Denied.class)
    public void securityExceptionGivesZero() {
        final media.NetworkTypeTracker media = new media.NetworkTypeTracker(app);
        // Starts at 2 so that the assertion shows the broadcast overwrote the value with 0.
        media.networkType = 2;
        send(net);
        assertEquals(0, media.networkType);
    }

    @Test
    public void broadcastDisposesOnTheHandler() {
        final int[] disposed = {0};
        final events.Disposable d = new events.Disposable(new Handler(Looper.getMainLooper())) {
            public void dispose() {
                disposed[0]++;
            }
        };
        // Both receivers post disposal to the disposable's handler instead of calling it inline,
        // so the count stays 0 until the main looper idles, then reaches 2.
        new ActionReceiver(d).onReceive(app, net);
        new ActionReceiver(d, 2).onReceive(app, net);
        assertEquals(0, disposed[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, disposed[0]);
    }

    @Test
    public void hdmiPlugGivesCapabilities() {
        final Intent plug = new Intent(ACTION_HDMI_AUDIO_PLUG).putExtra(EXTRA_AUDIO_PLUG_STATE, 1)
                .putExtra(EXTRA_MAX_CHANNEL_COUNT, 6).putExtra(EXTRA_ENCODINGS, new int[] {5, 7});
        // The sticky plug intent is present before the tracker is built; the tracker's initial
        // encodings come out as {5}, and an unplug broadcast leaves maxChannels at 2.
        app.sendStickyBroadcast(plug);
        final capabilities.CapabilitiesTracker tracker = new capabilities.CapabilitiesTracker(app, new int[] {5}, null);
        assertArrayEquals(new int[] {5}, tracker.capabilities.encodings);
        send(plug.putExtra(EXTRA_AUDIO_PLUG_STATE, 0));
        assertEquals(2, tracker.capabilities.maxChannels);
    }

    @Test
    public void measurementRunsFlaggedActions() {
        final measurement.MeasurementHub hub = new measurement.MeasurementHub(app);
        final ActionReceiver receiver = new ActionReceiver(hub);
        // A null action and an unknown action only log, giving the first two expected messages.
        receiver.onReceive(app, new Intent());
        receiver.onReceive(app, new Intent("other"));
        final ShadowLooper scheduler = shadowOf(hub.scheduler.handler.getLooper());
        hub.config.prefs.edit().putBoolean("trigger_notifications", true).commit();
        send(new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        // Work handed to the hub's scheduler runs on its own looper, so that looper must be idled
        // separately from the main one.
        scheduler.idle();
        final Intent batches = new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE");
        // Sent before batch_notifications is set, this broadcast adds no log line; only the send
        // after the flag produces the two batch messages.
        send(batches);
        hub.config.prefs.edit().putBoolean("batch_notifications", true).commit();
        send(batches);
        scheduler.idle();
        final List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("Measurement").forEach(item -> logs.add(item.msg));
        assertEquals(List.of("App receiver called with null action", "App receiver called with unknown action", "App receiver notified triggers are available",
                "Handling available triggers", "[sgtm] App Receiver notified batches are available",
                "[sgtm] Handling available batches"), logs);
    }

    @Test
    public void statusIsSentOnlyWhenItChanges() {
        final List<String> sent = new ArrayList<>();
        new watch.StatusWatcher(app, new watch.StatusSink(sent::add));
        // Status 2 is reported twice and then 5, but the sink receives only two names, so an
        // unchanged status is not sent again.
        for (int status : new int[] {2, 2, 5}) { // charging, charging, full
            shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, status);
            send(new Intent(Intent.ACTION_BATTERY_CHANGED));
        }
        assertEquals(List.of("CHARGING", "FULL"), sent);
    }

    @Test
    public void closeActionFinishesTheActivity() {
        final Activity activity = Robolectric.setupActivity(io.flutter.plugins.urllauncher.WebViewActivity.class);
        // An empty intent leaves the activity running; only the "close action" broadcast finishes
        // it.
        new ActionReceiver(activity, 8).onReceive(activity, new Intent());
        assertFalse(activity.isFinishing());
        send(new Intent("close action"));
        assertTrue(activity.isFinishing());
    }
}
