/*
 * Exposes a config string to a web page through a JavaScript bridge object.
 */
package paypage;

import android.webkit.JavascriptInterface;

/** The page's "PayPageContext" bridge: gives the page its config (JSON). */
public final class PayPageContext {
    public String config;

    /**
     * Only methods with this annotation can be called from the page. It returns null until config
     * is set.
     */
    @JavascriptInterface
    public String getConfig() {
        return config;
    }
}
