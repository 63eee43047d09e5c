/*
 * Exposes the device's API level, copied once when the class loads.
 */
package player;

public final class PlatformInfo {
    public static final int level = platform.Device.API_LEVEL;
}
