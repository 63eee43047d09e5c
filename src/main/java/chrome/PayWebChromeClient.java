/*
 * Overrides nothing, so the web view gets the platform's default chrome handling.
 */
package chrome;

public final class PayWebChromeClient extends android.webkit.WebChromeClient {
}
