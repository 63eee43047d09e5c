/*
 * The state is static, so every thread and caller shares the one time value and flag.
 */
package timing;

/** The latest time reported by the playback clock; read and written under LOCK. */
public final class TimeSource {
    public static final Object LOCK = new Object();
    public static boolean hasTime;
    public static long time;
}
