// Stands in for an obfuscated two-slot holder of a Google library (H, I), also a session opener's delegate.
package com.google.android.gms.internal.auth;

public final class m_2 {
    public Object H;
    public Object I;

    /** Takes the characteristics of the camera a session is opened on. */
    public void M(compat.CharacteristicsCompat characteristics) {
        H = characteristics;
    }
}
