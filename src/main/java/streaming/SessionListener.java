/*
 * Binds a listener to one fixed Client; method is mutable and starts null.
 */
package streaming;

/** Handles a session's responses for its client; method is the call answered last. */
public final class SessionListener {
    public final Client client;
    public String method;

    public SessionListener(Client client) {
        this.client = client;
    }
}
