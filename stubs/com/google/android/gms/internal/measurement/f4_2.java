// Stands in for the measurement library's check that the platform offers ad-services triggers.
package com.google.android.gms.internal.measurement;

import android.os.Build;

public final class f4_2 {
    public static boolean b() {
        return platform.Device.API_LEVEL >= Build.VERSION_CODES.TIRAMISU;
    }
}
