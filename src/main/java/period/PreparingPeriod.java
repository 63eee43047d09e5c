/*
 * Tracks a period while it is prepared from several sample wrappers. A counter starts at the
 * number of wrappers, and the callback records that the period was prepared and how many loads
 * were asked for.
 */
package period;

public final class PreparingPeriod {
    public final SampleWrapper[] wrappers;
    public final Callback callback;
    public int pendingPrepareCount;
    public source.TrackGroupList trackGroups;

    public PreparingPeriod(SampleWrapper[] wrappers, Callback callback) {
        this.wrappers = wrappers;
        this.callback = callback;
        // With no wrappers the count starts at 0.
        pendingPrepareCount = wrappers.length;
    }

    /** The period's owner: tracks preparation and the loads asked for. */
    public static final class Callback {
        public boolean prepared;
        public int loadRequests;

        public void onPrepared(PreparingPeriod period) {
            prepared = true;
        }

        public void onContinueLoadingRequested(PreparingPeriod period) {
            // Each request adds one, so the count is the total number of requests made so far.
            loadRequests++;
        }
    }
}
