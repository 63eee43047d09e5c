/*
 * A default onPageLoaded logs the URL, so implementers only override it if they need to.
 */
package webclient;

import logging.Logger;

public interface WebViewCallbacks {
    default void onPageLoaded(String url) {
        Logger.info("WebView", "loaded " + url);
    }
}
