/*
 * Adapts a codec's info and a mime type to ReceiverHolder, while leaving its receiver hooks
 * unusable.
 */
package codec;

import android.content.IntentFilter;
import android.media.MediaCodecInfo;

import app.core.ReceiverHolder;

/** A codec (receiver) and its capabilities for one mime type (host); register() cannot run, as the receiver is no BroadcastReceiver. */
public final class CodecSupport extends ReceiverHolder {
    public CodecSupport(MediaCodecInfo info, String mime) throws CodecQueryException {
        super(info, mime);
    }

    @Override
    public IntentFilter createFilter() {
        // An empty filter matches no broadcast action.
        return new IntentFilter();
    }

    @Override
    public void onReceiverEvent() {
        // Both this method and getState always throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getState() {
        throw new UnsupportedOperationException();
    }
}
