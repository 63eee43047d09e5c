/*
 * Keeps the array reference it is given, so later changes to that array show here.
 */
package imaging;

// A picture held in memory as JPEG bytes.
public final class CapturedImage {
    public final byte[] jpeg;

    public CapturedImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }
}
