// Stands in for the SDK's web view widget: a WebView with JavaScript on that layouts inflate.
package com.phonepe.intent.sdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class PhWebView extends WebView {
    public PhWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
