/*
 * Receives results from web page script and forwards each one to a callback that f looks up in the
 * strategy map.
 */
package bridge;

import android.webkit.JavascriptInterface;

import app.dispatch2.ParcelableObjectFactory;
import app.dispatch2.StrategyMap;
import callback.ResultCallbacks;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

/** The page's "NativeSDK" bridge: hands results from the page to the "bridgeCallback", if there is one. */
public final class BridgeHandler implements ObjectFactoryInitializationStrategy {
    public ResultCallbacks callback;

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void f(ParcelableObjectFactory objectFactory, StrategyMap strategyMap) {
        // A missing key leaves callback null, so later results are dropped; a value of another
        // type throws ClassCastException.
        callback = (ResultCallbacks) strategyMap.getOrDefaultValue("bridgeCallback", null);
    }

    @JavascriptInterface
    public void onResult(String result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
