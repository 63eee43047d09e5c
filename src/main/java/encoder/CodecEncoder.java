/*
 * Wraps a MediaCodec configured as an encoder and records its lifecycle in the integer state.
 * start, pause and release change that state, while the codec calls do the actual work.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * An encoder over a MediaCodec. States: 1 configured, 2 started, 3 paused, 4 stopping, 5 and 6
 * pending start (6 then paused), 7 pending release, 8 error, 9 released.
 */
public final class CodecEncoder {
    public final String tag = "CodecEncoder";
    public final MediaCodec codec;
    public final MediaFormat format;
    public final Object input;
    public int state = 1;
    public boolean inputStopped;
    public boolean flushed;

    public CodecEncoder(MediaCodec codec, MediaFormat format, Object input) {
        this.codec = codec;
        this.format = format;
        this.input = input;
        // Configures in encode mode with no surface and no crypto, so a new instance is already in
        // state 1.
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void start() {
        codec.start();
        // The state changes only after codec.start returns, so a start that throws leaves the
        // state at 1.
        setState(2);
    }

    public void pause() {
        // Only the recorded state changes here; the codec itself is not touched.
        setState(3);
    }

    /** Back to configured, as after construction. */
    public void reset() {
        // reset returns the codec to the uninitialised state, so it has to be configured again
        // before use; the state field is left as it was.
        codec.reset();
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void release() {
        // A released codec cannot be used again; state 9 records that.
        codec.release();
        setState(9);
    }
}
