/*
 * Receives a SequenceLoader once a track has been selected on it.
 */
package source;

public interface LoaderCallback {
    void onTrackSelected(SequenceLoader loader);
}
