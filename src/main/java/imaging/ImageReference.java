/*
 * Records release as a flag; releasing twice just sets it again.
 */
package imaging;

public final class ImageReference {
    public boolean released;

    public void release() {
        released = true;
    }
}
