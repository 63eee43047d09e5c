/*
 * Event frame stamped with a time that is passed unchanged to events.Frame.
 */
package pipeline;

public final class Batch extends events.Frame {
    public Batch(long time) {
        super(time);
    }
}
