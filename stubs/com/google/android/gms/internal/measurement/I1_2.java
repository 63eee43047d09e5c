// Stands in for an obfuscated helper of a library that finds the emoji font provider.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class I1_2 {

    /** The font config of the first emoji font provider installed, or null when there is none. */
    public static emoji.FontConfig e(Context context) {
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> found = pm.queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (found.isEmpty()) {
            return null;
        }
        final ProviderInfo provider = found.get(0).providerInfo;
        try {
            final List<byte[]> certs = new ArrayList<>();
            for (Signature s : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                certs.add(s.toByteArray());
            }
            return new emoji.FontConfig(new emoji.FontLoader(context, new FontRequest(provider.authority,
                    provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certs))));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
