// Stands in for the measurement library's check that the platform offers ad-services triggers.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public static boolean b() {
        return platform.Device.API_LEVEL >= 33;
    }
}
