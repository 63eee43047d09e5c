/*
 * onCreate first installs an HTTP response cache and registers it with the object factory under
 * the cache class's canonical name. If that fails, it logs and carries on. On a fresh start it
 * then adds the pay page fragment, with the intent's URL and a new parcelable factory as
 * arguments. onResult only logs what it is given.
 */
package app.webpay.ui;

import android.net.http.HttpResponseCache;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dispatch2.ParcelableObjectFactory;
import callback.ResultCallbacks;
import com.phonepe.intent.sdk.core.ObjectFactory;
import logging.Logger;

import java.io.File;
import java.io.IOException;

/** The app's start: shows the pay page for the intent's "URL". */
public final class PayPageActivity extends FragmentActivity implements ResultCallbacks {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 1 << 20 is 1,048,576 bytes, stored in the http subdirectory of the app's cache
            // directory.
            ObjectFactory.put(HttpResponseCache.class.getCanonicalName(), HttpResponseCache.install(new File(getCacheDir(), "http"), 1 << 20));
        } catch (IOException e) {
            Logger.e("PayPageActivity", "no http response cache: " + e);
        }
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        final Bundle arguments = new Bundle();
        arguments.putString("URL", getIntent().getStringExtra("URL"));
        arguments.putParcelable("data_factory", new ParcelableObjectFactory());
        final PayPageFragment fragment = new PayPageFragment();
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so it is attached before onCreate returns.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Override
    public void onResult(String result) {
        Logger.info("PayPageActivity", "result " + result);
    }
}
