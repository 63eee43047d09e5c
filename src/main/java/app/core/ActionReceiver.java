/*
 * Routes each broadcast to one owner object, chosen by the kind set at construction. Each typed
 * constructor fixes a kind (NetworkTypeTracker 1, CapabilitiesTracker 3, Disposable 4,
 * NetworkStateTracker 5, MeasurementHub 6), while the two-argument constructor accepts any
 * pairing, such as ReceiverHolder with 0. onReceive casts target to the type its kind expects and
 * calls into it, so a mismatched pair fails with ClassCastException only when a broadcast arrives.
 * Kinds 1 and 5 turn the active network into a small integer code for a tracker, kinds 2 and 4
 * post work to a Disposable's handler, kind 6 filters two measurement actions, kind 7 forwards
 * status changes, and any other kind closes a WebViewActivity on a close action.
 */
package app.core;

import events.Disposable;
import app.dispatch.TaskRunnable;

import measurement.MeasurementFlags;
import measurement.MeasurementHub;

import media.NetworkTypeTracker;
import media.SdkInfo;
import media.TelephonyListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import capabilities.Capabilities;
import capabilities.CapabilitiesTracker;

import com.google.android.gms.internal.measurement.f4_2;

import io.flutter.plugins.urllauncher.WebViewActivity;

import reply.ReplyCallback;

import status.Status;

import watch.StatusWatcher;

public final class ActionReceiver extends BroadcastReceiver
{
    public static final int DEFAULT_KIND = 0;
    /**
     * Owner that every broadcast is routed to; its runtime type must match what onReceive casts it
     * to for the current kind.
     */
    public final Object target;
    /**
     * Read on every delivery, so changing it affects the next broadcast, and target must still be
     * castable to the type the new kind expects.
     */
    public int kind;

    public ActionReceiver(Disposable disposable)
    {
        this(disposable, 4);
    }

    public ActionReceiver(CapabilitiesTracker tracker)
    {
        this(tracker, 3);
    }

    /**
     * Assigns the fields directly instead of delegating, with the same result as this(hub, 6).
     */
    public ActionReceiver(MeasurementHub hub)
    {
        kind = 6;
        target = hub;
    }

    public ActionReceiver(NetworkTypeTracker tracker)
    {
        this(tracker, 1);
    }

    public ActionReceiver(player.NetworkStateTracker tracker)
    {
        this(tracker, 5);
    }

    /**
     * Accepts any pairing without checking it; the cast happens only later, in onReceive.
     */
    public ActionReceiver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // The kind tells which owner this receiver was created for.
        switch (kind)
        {
            // ReceiverHolder.register creates receivers with kind 0, so the holder's
            // onReceiverEvent runs for every broadcast that matches its filter.
            case 0:
                ((ReceiverHolder) target).onReceiverEvent();
                break;
            case 1: {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to a network type code.
                int networkType = 0;
                // The labeled block lets early outcomes skip the type switch: a null manager or a
                // SecurityException leaves 0, and no active network or an unconnected one gives 1.
                detect:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        break detect;
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        networkType = 1;
                        break detect;
                    }
                    // Any other network type reports 8.
                    switch (networkInfo.getType()) {
                        // Mobile connections are refined by subtype: GPRS or EDGE gives 3, the
                        // UMTS through TD_SCDMA group gives 4, LTE 5, IWLAN 2 (the same as Wi-Fi),
                        // NR 9 or 0, and any other subtype 6.
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    // NR counts as 9 only when SdkInfo.level is at least Q (API
                                    // 29); below that it gets 0, the same code as when no manager
                                    // was available.
                                    networkType = SdkInfo.level >= Build.VERSION_CODES.Q ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = 2;
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            // WiMAX reports 5 like LTE, so on S and later it also takes the
                            // telephony path below.
                            networkType = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                // On S (API 31) and later, code 5 is not pushed directly: a TelephonyListener for
                // the tracker is registered on the main executor and then unregistered, so this
                // method updates the tracker only if that throws.
                if (SdkInfo.level >= Build.VERSION_CODES.S && networkType == 5) {
                    NetworkTypeTracker tracker = (NetworkTypeTracker) target;
                    try {
                        TelephonyManager telephonyManager =
                                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // getClass() throws NullPointerException when no telephony service is
                        // returned, and the catch below turns that into a direct update with 5.
                        telephonyManager.getClass();
                        TelephonyListener listener = new TelephonyListener(tracker, 0);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
                        telephonyManager.unregisterTelephonyCallback(listener);
                    } catch (RuntimeException e) {
                        // Any RuntimeException, such as a SecurityException from registration,
                        // falls back to reporting 5.
                        NetworkTypeTracker.updateNetworkType(tracker, 5);
                    }
                } else {
                    // Every other code, including 5 before S, goes straight to the tracker.
                    NetworkTypeTracker.updateNetworkType((NetworkTypeTracker) target, networkType);
                }
                break;
            }
            // No typed constructor sets kind 2, so it comes only from the two-argument one; it
            // posts TaskRunnable 0 to the Disposable's handler, so the work runs on that handler's
            // thread.
            case 2: {
                Disposable disposable = (Disposable) target;
                disposable.handler.post(new TaskRunnable(disposable, 0));
                break;
            }
            case 3:
                // The sticky broadcast replayed at registration is skipped, so only later changes
                // rebuild Capabilities from the intent with the tracker's options and preferences.
                if (!isInitialStickyBroadcast())
                {
                    CapabilitiesTracker tracker = (CapabilitiesTracker) target;
                    tracker.onCapabilitiesChanged(
                            Capabilities.fromIntent(context, intent, tracker.options, tracker.preferences));
                }
                break;
            // Same posting pattern as kind 2 but with TaskRunnable code 13; the Disposable
            // constructor sets this kind.
            case 4: {
                Disposable disposable = (Disposable) target;
                disposable.handler.post(new TaskRunnable(disposable, 13));
                break;
            }
            // Mirrors kind 1 for player.NetworkStateTracker, reading the level from
            // player.PlatformInfo and creating TelephonyListener with code 1; a change to the
            // mapping has to be made in both branches to keep the codes alike.
            case 5: {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to a network type code.
                int networkType = 0;
                detect:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        break detect;
                    }
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        networkType = 1;
                        break detect;
                    }
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            switch (networkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    networkType = player.PlatformInfo.level >= Build.VERSION_CODES.Q ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = 2;
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            networkType = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkType = 7;
                            break;
                        default:
                            networkType = 8;
                            break;
                    }
                }
                if (player.PlatformInfo.level >= Build.VERSION_CODES.S && networkType == 5) {
                    player.NetworkStateTracker tracker = (player.NetworkStateTracker) target;
                    try {
                        TelephonyManager telephonyManager =
                                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        telephonyManager.getClass();
                        TelephonyListener listener = new TelephonyListener(tracker, 1);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), listener);
                        telephonyManager.unregisterTelephonyCallback(listener);
                    } catch (RuntimeException e) {
                        player.NetworkStateTracker.updateNetworkType(tracker, 5);
                    }
                } else {
                    player.NetworkStateTracker.updateNetworkType((player.NetworkStateTracker) target, networkType);
                }
                break;
            }
            case 6: {
                MeasurementHub hub = (MeasurementHub) target;
                // A null intent only logs a warning; checkInitialized is called before each use of
                // the logger or the scheduler.
                if (intent == null) {
                    MeasurementHub.checkInitialized(hub.logger);
                    hub.logger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementHub.checkInitialized(hub.logger);
                        hub.logger.warning.log("App receiver called with null action");
                        // This break leaves the whole kind 6 case and skips the action switch.
                        break;
                    }
                    byte actionKind = -1;
                    // The hash picks a candidate and equals confirms it, so a string with a
                    // colliding hash keeps actionKind at -1 and reaches the unknown-action
                    // warning.
                    switch (action.hashCode()) {
                        case -1928239649:
                            if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                actionKind = 0;
                            }
                            break;
                        case 1279883384:
                            if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                actionKind = 1;
                            }
                            break;
                    }
                    switch (actionKind) {
                        case 0:
                            f4_2.b();
                            // Triggers are scheduled only when the triggerNotifications flag is
                            // on; with it off the broadcast is dropped without logging.
                            if (hub.config.isEnabled(null, MeasurementFlags.triggerNotifications)) {
                                MeasurementHub.checkInitialized(hub.logger);
                                hub.logger.verbose.log("App receiver notified triggers are available");
                                MeasurementHub.checkInitialized(hub.scheduler);
                                // The work is deferred to the scheduler as DeferredTask code 19
                                // instead of running in onReceive.
                                hub.scheduler.enqueue(new DeferredTask(hub, 19));
                            }
                            break;
                        case 1:
                            // Batch notices likewise need the batchNotifications flag and enqueue
                            // DeferredTask code 20.
                            if (hub.config.isEnabled(null, MeasurementFlags.batchNotifications)) {
                                MeasurementHub.checkInitialized(hub.logger);
                                hub.logger.verbose.log("[sgtm] App Receiver notified batches are available");
                                MeasurementHub.checkInitialized(hub.scheduler);
                                hub.scheduler.enqueue(new DeferredTask(this, 20));
                            }
                            break;
                        default:
                            MeasurementHub.checkInitialized(hub.logger);
                            hub.logger.warning.log("App receiver called with unknown action");
                            break;
                    }
                }
                break;
            }
            case 7: {
                StatusWatcher watcher = (StatusWatcher) target;
                Status status = watcher.currentStatus();
                // Only a status that differs from lastStatus is sent, as its string, while
                // lastStatus is updated either way; equals is called on the new value, so
                // currentStatus must not return null.
                if (!status.equals(watcher.lastStatus)) {
                    watcher.channel.events.delegate.send(status.toString(), new ReplyCallback(0));
                }
                watcher.lastStatus = status;
                break;
            }
            default:
                // Kinds outside 0–7 treat target as a WebViewActivity; comparing from the constant
                // side accepts a null action, and any other action is ignored.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) target).finish();
                }
                break;
        }
    }
}
