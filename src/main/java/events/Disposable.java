/*
 * Base for disposables that keep the Handler they were created with so that subclasses can use it.
 */
package events;

import android.os.Handler;

/**
 * A disposable bound to the handler whose looper disposes it.
 */
public abstract class Disposable implements app.dispatch.Disposable {
    public final Handler handler;

    public Disposable(Handler handler) {
        this.handler = handler;
    }
}
