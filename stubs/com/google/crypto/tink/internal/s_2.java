// Stands in for an obfuscated helper class of a library (checks, futures, files, drawables).
package com.google.crypto.tink.internal;

public final class s_2 {

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    // Loads a drawable resource, through appcompat.
    public static android.graphics.drawable.Drawable q(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
