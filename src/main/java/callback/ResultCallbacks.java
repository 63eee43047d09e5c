/*
 * Receives one string result at a time, such as the page results BridgeHandler forwards.
 */
package callback;

public interface ResultCallbacks {
    void onResult(String result);
}
