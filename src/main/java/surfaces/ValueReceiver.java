/*
 * Stores the latest value and the latest error independently; a new value doesn't clear an earlier
 * error.
 */
package surfaces;

// Keeps the latest value or error received.
public final class ValueReceiver {
    public Object value;
    public Exception error;

    public void onValue(Object value) {
        this.value = value;
    }

    public void onError(Exception error) {
        this.error = error;
    }
}
