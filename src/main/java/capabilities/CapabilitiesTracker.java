/*
 * Keeps the current Capabilities for an HDMI audio route, computed once from the sticky plug
 * broadcast at construction and replaced through onCapabilitiesChanged.
 */
package capabilities;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.core.ActionReceiver;

/** Follows the HDMI audio capabilities for the encodings it can play (options) and its output device. */
public final class CapabilitiesTracker {
    public final int[] options;
    public final AudioDeviceInfo preferences;
    public Capabilities capabilities;

    /**
     * If no plug broadcast has been sent yet, registerReceiver returns null and the starting value
     * is two-channel 16-bit PCM.
     */
    public CapabilitiesTracker(Context context, int[] options, AudioDeviceInfo preferences) {
        this.options = options;
        this.preferences = preferences;
        // Registering returns the sticky broadcast, which gives the starting value.
        capabilities = Capabilities.fromIntent(context,
                context.registerReceiver(new ActionReceiver(this), new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG)),
                options, preferences);
    }

    public void onCapabilitiesChanged(Capabilities capabilities) {
        this.capabilities = capabilities;
    }
}
