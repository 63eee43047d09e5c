/*
 * endOfStream sets ended, which nothing here ever clears.
 */
package channels;

/** Buffers the events sent to it until the stream ends. */
public final class Stream extends events.Stream {
    public boolean ended;

    public void endOfStream() {
        ended = true;
    }
}
