/*
 * Holds one Connection, set at construction and final.
 */
package streaming;

public final class ResponseTask {
    public final Connection handler;

    public ResponseTask(Connection handler) {
        this.handler = handler;
    }
}
