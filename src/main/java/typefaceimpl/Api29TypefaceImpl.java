/*
 * Adds nothing to BaseTypefaceImpl; its behaviour is inherited unchanged.
 */
package typefaceimpl;

public class Api29TypefaceImpl extends BaseTypefaceImpl {
}
