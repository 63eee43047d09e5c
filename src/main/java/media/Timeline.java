/*
 * Empty type standing for a media timeline; it holds no data.
 */
package media;

public final class Timeline {
}
