// Stands in for an obfuscated holder class of a library.
package com.google.android.gms.internal.auth;

public final class m_2 {
    public Object H;
}
