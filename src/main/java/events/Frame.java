/*
 * A value that holds one time stamp, fixed at construction.
 */
package events;

public class Frame {
    public final long time;

    public Frame(long time) {
        this.time = time;
    }
}
