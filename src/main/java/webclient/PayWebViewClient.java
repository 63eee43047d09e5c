/*
 * Forwards the URL of each finished page to callbacks, whose default onPageLoaded only logs it.
 * Nothing else of WebViewClient is overridden.
 */
package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PayWebViewClient extends WebViewClient {
    public final WebViewCallbacks callbacks;

    public PayWebViewClient(WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callbacks.onPageLoaded(url);
    }
}
