/*
 * subSampleCount is copied at construction, so later changes to numSubSamples do not show here.
 */
package decoder;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo frameworkInfo;
    public final int subSampleCount;

    public CryptoData(MediaCodec.CryptoInfo frameworkInfo) {
        this.frameworkInfo = frameworkInfo;
        subSampleCount = frameworkInfo.numSubSamples;
    }
}
