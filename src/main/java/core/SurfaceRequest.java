/*
 * A holder for one shared constant, the zero-to-zero range.
 */
package core;

import android.util.Range;

public final class SurfaceRequest {
    /** The frame rate range when none is asked for. */
    public static final Range<Integer> DEFAULT_RANGE = new Range<>(0, 0);
}
