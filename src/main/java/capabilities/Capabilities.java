/*
 * Holds the encodings and channel count an audio output supports, and builds them from a platform
 * broadcast intent.
 */
package capabilities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;

/** What the audio output can play: encodings and a channel count. */
public final class Capabilities {
    public final int[] encodings;
    public final int maxChannels;

    public Capabilities(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }

    /**
     * Reads an HDMI audio plug broadcast. Unplugged, or routed (preferences) to another device than
     * HDMI, gives stereo PCM; else the sink's encodings that options can play.
     */
    public static Capabilities fromIntent(Context context, Intent intent, int[] options, AudioDeviceInfo preferences) {
        final int[] sink = intent == null ? null : intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        // The sink null test comes first and also covers a null intent, so getIntExtra is never
        // called on null; a plug state of 0 means unplugged.
        if (sink == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0
                || preferences != null && preferences.getType() != AudioDeviceInfo.TYPE_HDMI) {
            return new Capabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
        }
        // Keeps, in the sink's order, the sink encodings that also appear in options: sink [2, 5,
        // 6] with options [2, 5] gives [2, 5]; a missing channel extra gives 2.
        return new Capabilities(Arrays.stream(sink).filter(e -> Arrays.stream(options).anyMatch(o -> o == e)).toArray(),
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2));
    }
}
