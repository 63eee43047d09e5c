/*
 * Feeds a codec: queue plain or encrypted input buffers by index, with timestamps in microseconds
 * and flags, plus parameter and lifecycle calls.
 */
package video.player;

import android.os.Bundle;

/** A codec's input queue. */
public interface PlayerCallback {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, decoder.CryptoData cryptoData, long presentationTimeUs, int flags);

    void setParameters(Bundle bundle);

    void start();

    void flush();

    void shutdown();

    void release();
}
