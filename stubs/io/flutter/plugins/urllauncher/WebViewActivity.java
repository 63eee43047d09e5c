// Stands in for the URL launcher plugin's web view activity, which closes on the "close action" broadcast.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import app.core.ActionReceiver;

/**
 * Unlike the plugin's activity, this one shows no web page.
 */
public final class WebViewActivity extends Activity {
    private final ActionReceiver receiver = new ActionReceiver(this, 8);

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        registerReceiver(receiver, new IntentFilter("close action"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
