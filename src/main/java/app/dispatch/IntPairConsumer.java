/*
 * Holds two ints and a mode and, when invoked, reports them as a size change: mode 0 casts the
 * argument to Builder, every other mode casts it to Adapter, and both call onSizeChanged(first,
 * second). It can also be passed where an Action is expected.
 */
package app.dispatch;

import actions.Action;
import adapters.Adapter;
import adapters.Constants;
import listeners.ListenerCall;
import player.Builder;

public final class IntPairConsumer implements ListenerCall, Action {
    public final int first;
    public final int second;

    public final int mode;

    public IntPairConsumer(int first, int second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        switch (mode) {
            case 0:{
                int i = first;
                Builder builder = (Builder) o;
                int j = second;
                builder.onSizeChanged(i, j);
                break;
            }
            default:{

                Adapter adapter = (Adapter) o;
                int i = first;
                int j = second;
                int flags = Constants.flags;
                adapter.onSizeChanged(i, j);
                break;
            }
        }
    }
}
