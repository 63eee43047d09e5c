/*
 * Its only behaviour is fixing PlayerHandler's type at construction, which both API subclasses
 * inherit.
 */
package typefaceimpl;

/** The typeface loader for every SDK level: a PlayerHandler over the family map (type 14). */
public class BaseTypefaceImpl extends video.player.PlayerHandler {
    public BaseTypefaceImpl() {
        super(14);
    }
}
