/*
 * Exposes the device's API level, copied once when the class loads.
 */
package media;

public final class SdkInfo {
    public static final int level = platform.Device.API_LEVEL;
}
