/*
 * Builds a PayPageActivity with the url system property under the "URL" extra (null when -Durl is
 * missing) and runs it to resumed through setup(). It then reads the first fragment's webView
 * through a ShadowWebView and prints the last loaded URL and each name in
 * PayPageFragmentTest.INTERFACES with its JavaScript interface, null when none is registered.
 * Nothing is asserted.
 */
package app.webpay.ui;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The README's start: opens the pay page for -Durl and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class PayPageStart {
    @Test
    public void start() {
        final PayPageActivity activity = Robolectric.buildActivity(PayPageActivity.class,
                new Intent().putExtra("URL", System.getProperty("url"))).setup().get();
        // get(0) must be the PayPageFragment; any other first fragment throws ClassCastException.
        final ShadowWebView page = org.robolectric.Shadows.shadowOf(((PayPageFragment) activity.getSupportFragmentManager().getFragments().get(0)).webView);
        System.out.println("loaded " + page.getLastLoadedUrl());
        for (String name : PayPageFragmentTest.INTERFACES) {
            System.out.println("interface " + name + ": " + page.getJavascriptInterface(name));
        }
    }
}
