/*
 * Adds nothing to Api29TypefaceImpl; its behaviour is inherited unchanged.
 */
package typefaceimpl;

public final class Api30TypefaceImpl extends Api29TypefaceImpl {
}
