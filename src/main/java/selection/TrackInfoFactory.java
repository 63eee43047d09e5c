/*
 * Builds the per-track info list for one group from its per-format support values.
 */
package selection;

public interface TrackInfoFactory {
    collect.FrozenList createTrackInfos(int groupIndex, common.TrackGroup group, int[] formatSupport);
}
