// Stands in for WebRTC's EGL 1.0 connection helper EglConnection.a(); counts its calls.
package org.webrtc;

public final class EglBase10Impl {
    public static final class EglConnection {
        public static int calls;

        public static synchronized void a() {
            calls++;
        }
    }
}
