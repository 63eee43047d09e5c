/*
 * Checks that PayPageFragment wires its WebView: it loads the URL argument, adds five JavaScript
 * interfaces, links the bridge and client callbacks, and evaluates scripts pushed through
 * WebViewModel. On destroy it removes the interfaces, destroys the page and tries to flush the
 * HTTP response cache. The fragment is hosted either by PayPageActivity with the URL as an intent
 * extra, or by a plain FragmentActivity with the URL and a ParcelableObjectFactory in its
 * arguments. ObjectFactory is shared process state, so its entries are cleared before each test.
 */
package app.webpay.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.dispatch2.ParcelableObjectFactory;
import com.phonepe.intent.sdk.core.ObjectFactory;
import config.SdkConfig;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import paypage.PayPageContext;
import viewmodel.WebViewModel;
import webclient.PayWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class PayPageFragmentTest {
    static final String[] INTERFACES = {"PayPageContext", "NativeStore", "NativeSDK", "SMSManager", "PermissionManager"};
    static final String URL = "https://example.org/pay";

    @Before
    public void unregister() {
        // Clearing the page context and cache entries keeps a registration from one test out of
        // the next.
        ObjectFactory.put("payPageContext", null);
        ObjectFactory.put(HttpResponseCache.class.getCanonicalName(), null);
    }

    @Test
    public void startOpensKeepsAndLeavesPage() {
        final ActivityController<PayPageActivity> controller =
                Robolectric.buildActivity(PayPageActivity.class, new Intent().putExtra("URL", URL)).setup();
        final PayPageFragment fragment = (PayPageFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        final ShadowWebView page = shadowOf(fragment.webView);
        assertEquals(URL, page.getLastLoadedUrl());
        for (String name : INTERFACES) {
            assertNotNull(name, page.getJavascriptInterface(name));
        }
        // Under PayPageActivity the bridge's callback is the activity, and the client's callbacks
        // are the fragment itself.
        assertSame(controller.get(), fragment.bridgeHandler.callback);
        assertSame(fragment, ((PayWebViewClient) page.getWebViewClient()).callbacks);
        // Setting the view model's live data evaluates that script in the page with a
        // JavascriptResultCallback.
        new ViewModelProvider(controller.get()).get(WebViewModel.class).liveData.setValue("done()");
        assertEquals("done()", page.getLastEvaluatedJavascript());
        assertTrue(page.getLastEvaluatedJavascriptCallback() instanceof JavascriptResultCallback);

        final Bundle state = new Bundle();
        page.pushEntryToHistory(URL);
        fragment.onSaveInstanceState(state);
        // A history entry is pushed first so the saved state has something in it.
        assertFalse(state.isEmpty());
        // The log is cleared so the first Utils entry after destroy is the cache-flush message.
        ShadowLog.clear();
        controller.destroy();
        for (String name : INTERFACES) {
            assertNull(name, page.getJavascriptInterface(name));
        }
        assertTrue(page.wasDestroyCalled());
        assertEquals("http response cache is flushed", ShadowLog.getLogsForTag("Utils").get(0).msg);
    }

    @Test
    public void registeredPageContextGetsConfig() throws Exception {
        final PayPageContext context = new PayPageContext();
        // A registered page context gets the factory's SdkConfig page map serialized as JSON.
        ObjectFactory.put("payPageContext", context);
        final ParcelableObjectFactory factory = new ParcelableObjectFactory();
        ((SdkConfig) factory.a(SdkConfig.class)).page.put("id", "m1");
        open(factory);
        assertEquals("{\"id\":\"m1\"}", context.config);
    }

    @Test
    public void plainHostWithoutPageContextOrCache() {
        final ActivityController<FragmentActivity> controller = open(new ParcelableObjectFactory());
        final PayPageFragment fragment = (PayPageFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertNull(fragment.bridgeHandler.callback);
        // Without a registered context the fragment uses its own, whose config is the empty JSON
        // object.
        assertEquals("{}", ((PayPageContext) shadowOf(fragment.webView).getJavascriptInterface("PayPageContext")).config);
        ShadowLog.clear();
        controller.destroy();
        assertEquals("http response cache is not installed, can not flush", ShadowLog.getLogsForTag("Utils").get(0).msg);
    }

    private static ActivityController<FragmentActivity> open(ParcelableObjectFactory factory) {
        final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        final Bundle arguments = new Bundle();
        arguments.putString("URL", URL);
        arguments.putParcelable("data_factory", factory);
        final PayPageFragment fragment = new PayPageFragment();
        fragment.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its WebView exists when the method
        // returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return controller;
    }
}
