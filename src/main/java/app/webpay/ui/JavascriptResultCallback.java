/*
 * Each value is logged at debug level under the PayPage tag; string concatenation turns a null
 * value into the text null.
 */
package app.webpay.ui;

import android.webkit.ValueCallback;

import logging.EventLog;

// Logs what evaluated JavaScript returns.
public final class JavascriptResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
        EventLog.debug("PayPage", "JavaScript result: " + value, null);
    }
}
