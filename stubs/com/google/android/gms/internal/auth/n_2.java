// Stands in for an obfuscated font-load callback of a library: keeps what the load gave.
package com.google.android.gms.internal.auth;

public final class n_2 {
    public volatile Object font;
    public volatile Throwable failure;

    public void l(Object loaded) {
        font = loaded;
    }

    public void k(Throwable t) {
        failure = t;
    }
}
