/*
 * Owns one Tracker, created along with the sender and never replaced.
 */
package streaming;

public final class Sender {
    public final Tracker tracker = new Tracker();
}
