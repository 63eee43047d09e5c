package pipeline;

import java.util.function.Consumer;

import listeners.ListenerCall;

public final class Step implements ListenerCall {
    public final Batch batch;
    public final int kind;

    public Step(Batch batch, int kind) {
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 2:
                ((Consumer) listener).accept(batch);
                break;
        }
    }
}
