// Stands in for WebRTC's EGL 1.4 connection helper EglConnection.b(); counts its calls.
package org.webrtc;

public final class EglBase14Impl {
    public static final class EglConnection {
        public static int calls;

        public static synchronized void b() {
            calls++;
        }
    }
}
