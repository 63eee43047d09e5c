/*
 * Delivers a Frame to a listener as a ListenerCall, with kind choosing how it is delivered.
 */
package events;

import java.util.function.Consumer;

import listeners.ListenerCall;

public class Callback implements ListenerCall {
    public final Frame frame;
    public final int kind;

    public Callback(Frame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 1 and 2 both pass the frame to the listener as a Consumer; any other kind does
        // nothing.
        switch (kind) {
            case 1:
            case 2:
                ((Consumer) listener).accept(frame);
                break;
        }
    }
}
