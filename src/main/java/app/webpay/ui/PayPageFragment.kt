/*
 * Hosts a payment page in a WebView. onViewCreated builds bridge objects from the ObjectFactory
 * argument, exposes them to page JavaScript under fixed names and loads the URL argument.
 * onSaveInstanceState keeps the WebView state across recreation. onDestroy unregisters every
 * interface, destroys the WebView and flushes the HTTP response cache when one is registered.
 */
package app.webpay.ui

import android.net.http.HttpResponseCache
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.StrategyMap
import bridge.BridgeHandler
import bridge.DataStore
import bridge.NativeBridge
import callback.ResultCallbacks
import chrome.PayWebChromeClient
import com.phonepe.intent.sdk.core.ObjectFactory
import com.phonepe.intent.sdk.widgets.PhWebView
import config.SdkConfig
import logging.Logger
import paypage.PayPageContext
import viewmodel.WebViewModel
import webclient.PayWebViewClient
import webclient.WebViewCallbacks

class PayPageFragment : Fragment(), WebViewCallbacks {

    lateinit var objectFactory: ObjectFactory
    lateinit var webViewModel: WebViewModel
    lateinit var webView: PhWebView
    lateinit var bridgeHandler: BridgeHandler
    lateinit var dataStore: DataStore
    val nativeBridge = NativeBridge()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web, container, false)

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = requireView().findViewById(R.id.webView)
        // The arguments must carry a parcelable under "data_factory"; without it, the cast of null
        // to a non-null type throws.
        objectFactory = arguments?.getParcelable<ObjectFactory>("data_factory") as ObjectFactory
        // Scoped to the activity, so this instance is shared with the activity and outlives this
        // fragment's view.
        webViewModel = ViewModelProvider(requireActivity()).get(WebViewModel::class.java)
        val initializationBundle = objectFactory.a(StrategyMap::class.java) as StrategyMap
        // The bundle is filled before the two get calls, so the handler and store are created with
        // the activity as callback, but only when the activity implements ResultCallbacks.
        if (activity is ResultCallbacks) {
            initializationBundle.put("bridgeCallback", activity)
        }
        bridgeHandler = objectFactory.get(BridgeHandler::class.java, initializationBundle)
        dataStore = objectFactory.get(DataStore::class.java, initializationBundle)
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webChromeClient = PayWebChromeClient()
        // Reuse a registered page context if there is one, and refresh its config either way.
        val payPageContext = (ObjectFactory.f("payPageContext") as PayPageContext?) ?: PayPageContext()
        payPageContext.config = (objectFactory.a(SdkConfig::class.java) as SdkConfig).pageConfig()
        // These five names are the ones removed in onDestroy; the same nativeBridge object answers
        // under both SMSManager and PermissionManager.
        webView.addJavascriptInterface(payPageContext, "PayPageContext")
        webView.addJavascriptInterface(dataStore, "NativeStore")
        webView.addJavascriptInterface(bridgeHandler, "NativeSDK")
        webView.addJavascriptInterface(nativeBridge, "SMSManager")
        webView.addJavascriptInterface(nativeBridge, "PermissionManager")
        webView.webViewClient = PayWebViewClient(this)
        // Passing true also deletes the disk cache, not just the in-memory one.
        webView.clearCache(true)
        savedInstanceState?.let { webView.restoreState(it) }
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed
        // rather than when the fragment is.
        webViewModel.liveData.observe(viewLifecycleOwner, ViewModelObserver(this, 0))

        val url = arguments?.getString("URL")
        webView.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        webView.loadUrl(url)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        webView.saveState(outState)
    }

    override fun onDestroyView() {
        webView.removeAllViews()
        super.onDestroyView()
    }

    override fun onDestroy() {
        webView.removeAllViews()
        // Loading is stopped and the clients and interfaces are detached before destroy, because
        // the WebView must not be used after it.
        webView.stopLoading()
        webView.webChromeClient = null
        webView.removeJavascriptInterface("NativeSDK")
        webView.removeJavascriptInterface("NativeStore")
        webView.removeJavascriptInterface("SMSManager")
        webView.removeJavascriptInterface("PermissionManager")
        webView.removeJavascriptInterface("PayPageContext")
        webView.clearHistory()
        webView.destroy()
        // The cache is looked up in the ObjectFactory registry by the class's canonical name; null
        // means none was installed.
        val cache = ObjectFactory.f(HttpResponseCache::class.java.canonicalName) as HttpResponseCache?
        if (cache == null) {
            Logger.e("Utils", "http response cache is not installed, can not flush")
        } else {
            cache.flush()
            Logger.info("Utils", "http response cache is flushed")
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
