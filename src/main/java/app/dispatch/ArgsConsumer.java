/*
 * Bundles two objects, an int and a mode into one callback that can serve as a listener call or as
 * an action. invoke(o) reads mode: 0 forwards the pair as Positions with the int to
 * Builder.onTransition, 3 forwards them as Entries to Adapter.onTransition, and 1 or any other
 * value only casts o, to Sink or Writer, and dereferences it. execute() ignores mode and
 * reschedules a request on its job's runner.
 */
package app.dispatch;

import actions.Action;
import adapters.Adapter;
import adapters.Constants;
import adapters.Entry;
import events.Sink;
import guards.GuardedBlock;
import listeners.ListenerCall;
import pipeline.Writer;
import player.Builder;
import player.Position;
import requests.Request;
import scheduling.Job;
import scheduling.Runner;

public final class ArgsConsumer implements ListenerCall, GuardedBlock, Action {

    public final int mode;
    public final int offset;
    public final Object first;

    public final Object second;

    public ArgsConsumer(int offset, Object first, Object second, int mode) {
        this.mode = mode;
        this.offset = offset;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor with the int taken third; callers choose by
     * argument order, and both leave identical state.
     */
    public ArgsConsumer(Object first, Object second, int offset, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.offset = offset;
    }

    @Override
    public final void invoke(Object o) {
        switch (mode) {
            case 0: {
                Position a = (Position) first;
                Position b = (Position) second;
                int i = offset;
                Builder builder = (Builder) o;
                // getClass() makes a null o fail with NullPointerException here rather than inside
                // the callee.
                builder.getClass();
                builder.onTransition(a, b, i);
                break;
            }
            case 1: {
                Sink sink = (Sink) o;
                sink.getClass();
                break;
            }
            case 3: {
                Entry entry = (Entry) first;
                Entry entry1 = (Entry) second;
                int i = offset;
                Adapter adapter = (Adapter) o;
                int flags = Constants.flags;
                adapter.getClass();
                adapter.onTransition(entry, entry1, i);
                break;
            }
            default: {
                Writer w = (Writer) o;
                w.getClass();
                break;
            }
        }
    }


    @Override
    public final Object execute() {
        Job job = (Job) first;
        Request request = (Request) second;
        int retryCount = offset;
        Runner runner = (Runner) job.runner;
        // The stored count goes up by one on each reschedule, so an offset of 2 schedules with 3.
        runner.schedule(request, retryCount + 1, false);
        return null;

    }
}
