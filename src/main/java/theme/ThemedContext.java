/*
 * Wraps base with base's own theme, so attributes resolve the same way they do in base.
 */
package theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A panel's context, themed like its base. */
public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base) {
        super(base, base.getTheme());
    }
}
