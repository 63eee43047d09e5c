/*
 * Serves two roles that share the same two fields. For a WindowDelegate host it manages a
 * broadcast receiver registration whose events reach onReceiverEvent, and for a codec it keeps the
 * MediaCodecInfo in receiver and its CodecCapabilities in host. register and unregister cast host
 * to WindowDelegate, so they apply only to instances built by the first constructor.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.media.MediaCodecInfo;

import codec.CodecQueryException;
import codec.TextUtil;

import java.util.Objects;

public abstract class ReceiverHolder {
    public Object receiver;
    public final Object host;

    public ReceiverHolder(WindowDelegate host) {
        this.host = host;
    }

    public abstract void onReceiverEvent();

    /**
     * This can be called when nothing is registered. receiver is cleared even when
     * unregisterReceiver threw IllegalArgumentException (not registered).
     */
    public final void unregister() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.receiver;
        if (broadcastReceiver != null) {
            try {
                ((WindowDelegate) this.host).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered.
            }
            this.receiver = null;
        }
    }

    /**
     * Unregisters first, so repeated calls never stack registrations; when createFilter yields no
     * actions, nothing stays registered. A new ActionReceiver of kind 0 routes matching broadcasts
     * to onReceiverEvent.
     */
    public final void register() {
        unregister();
        IntentFilter filter = createFilter();
        if (filter.countActions() != 0) {
            if (this.receiver == null) {
                this.receiver = new ActionReceiver(this, 0);
            }
            ((WindowDelegate) this.host).context.registerReceiver((BroadcastReceiver) this.receiver, filter);
        }
    }

    public abstract IntentFilter createFilter();

    public abstract int getState();

    /**
     * Any RuntimeException from the capability lookup or the null check is rethrown as
     * CodecQueryException naming the mime type, so no instance is built without capabilities.
     */
    public ReceiverHolder(MediaCodecInfo mediaCodecInfo, String mimeType) throws CodecQueryException {
        this.receiver = mediaCodecInfo;
        try {
            MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
            Objects.requireNonNull(capabilitiesForType);
            this.host = capabilitiesForType;
        } catch (RuntimeException e) {
            throw new CodecQueryException(TextUtil.concat("Unable to get CodecCapabilities for mime: ", mimeType), e);
        }
    }

}
