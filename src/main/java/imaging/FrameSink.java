/*
 * Older frames are dropped because each new delivery overwrites the field.
 */
package imaging;

// Keeps the latest frame delivered.
public final class FrameSink {
    public AnalysisFrame latest;

    public void deliver(AnalysisFrame frame) {
        latest = frame;
    }
}
