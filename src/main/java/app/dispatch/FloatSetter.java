/*
 * Stores a float and, when invoked with a Builder, passes it to onValueChanged; any other argument
 * type fails the cast.
 */
package app.dispatch;

import listeners.ListenerCall;
import player.Builder;

public final class FloatSetter implements ListenerCall {
    public final float value;

    public FloatSetter(float value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        Builder b = (Builder) o;
        b.onValueChanged(value);
    }
}
