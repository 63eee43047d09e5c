/*
 * Receives decoded frames through a SurfaceTexture bound to the renderer's external texture. The
 * producer signals each frame through onFrameAvailable, and awaitFrame blocks until one arrives,
 * then latches it into the texture. The frameAvailable flag, guarded by this object's monitor, is
 * the handoff between the two threads.
 */
package gl;

import android.graphics.SurfaceTexture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Frames decoded into an external texture, drawn by renderer and read back into pixelBuffer.
 * Build it on a thread with a current GL context.
 */
public final class FrameSurface implements SurfaceTexture.OnFrameAvailableListener {
    public final int width;
    public final int height;
    public final TextureRender renderer = new TextureRender();
    public final SurfaceTexture surfaceTexture;
    public final ByteBuffer pixelBuffer;
    /**
     * True from a frame's arrival until awaitFrame consumes it; read and written only while
     * holding this object's monitor.
     */
    private boolean frameAvailable;

    public FrameSurface(int width, int height) {
        this.width = width;
        this.height = height;
        // Field initialisers run first, so the renderer's texture already exists when the
        // SurfaceTexture is bound to it.
        surfaceTexture = new SurfaceTexture(renderer.textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // Uses four bytes per pixel, so a 640 by 480 frame needs 1,228,800 bytes.
        pixelBuffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Waits up to 2.5 s for the next frame and latches it into the texture. */
    public void awaitFrame() throws InterruptedException {
        synchronized (this) {
            final long end = System.currentTimeMillis() + 2500;
            // The loop checks the flag again after every wake-up, whether early or spurious, and
            // works out how much time is left.
            while (!frameAvailable) {
                final long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("frame wait timed out");
                }
                wait(left);
            }
            // Clearing the flag consumes this frame, so the next call waits for a new one.
            frameAvailable = false;
        }
        // Called outside the lock, on the thread whose GL context owns the texture.
        surfaceTexture.updateTexImage();
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
        notifyAll();
    }
}
