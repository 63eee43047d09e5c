/*
 * Reads the device's API level once, when the class loads.
 */
package platform;

import android.os.Build;

public final class Device {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
