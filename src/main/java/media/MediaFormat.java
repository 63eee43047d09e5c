/*
 * Empty type standing for a media format; it holds no data.
 */
package media;

public final class MediaFormat {
}
