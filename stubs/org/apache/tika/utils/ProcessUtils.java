// Stands in for Tika's process utility helper a(); counts its calls.
package org.apache.tika.utils;

public final class ProcessUtils {
    public static int calls;

    public static synchronized void a() {
        calls++;
    }
}
