/*
 * Receives the failure of an operation as a Throwable.
 */
package callbacks;

public interface ResultCallback {
    void onError(Throwable error);
}
