/*
 * Owns one observer registry, created with the pipeline, for its listeners.
 */
package audio;

public final class AudioPipeline {
    public final encoder.ObserverRegistry listeners = new encoder.ObserverRegistry();
}
