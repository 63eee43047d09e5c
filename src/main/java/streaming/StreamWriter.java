/*
 * Pairs an output stream with the Connection that owns it; both fields are fixed.
 */
package streaming;

import java.io.OutputStream;

public final class StreamWriter {
    public final OutputStream output;
    public final Connection owner;

    public StreamWriter(OutputStream output, Connection owner) {
        this.output = output;
        this.owner = owner;
    }
}
