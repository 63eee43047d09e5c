/*
 * Immutable viewport limits for track selection. The three values are stored exactly as given and
 * are never checked.
 */
package selection;

/** Track selection parameters; a viewport side of Integer.MAX_VALUE means no viewport limit. */
public final class Parameters {
    public final int viewportWidth;
    public final int viewportHeight;
    /**
     * Changing this flag changes which formats count as within the viewport; the test shows
     * 1280x720 and 1920x1080 both fit a 1080x1920 viewport with it, and only 1280x720 without.
     */
    public final boolean viewportOrientationMayChange;

    public Parameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.viewportOrientationMayChange = viewportOrientationMayChange;
    }
}
