/*
 * Runnable that delivers one state callback for the owner session, passing the other session as
 * its argument. Kind 0 is the close path. It first removes the owner from the registry's creating
 * and closing sets under the registry lock, then finishes the close, and only then reports
 * onClosed. Any other kind only reports onReady.
 */
package app.camera;

import java.util.Objects;

public final class CompletionRunnable implements Runnable {

    public final int kind;
    public final CaptureSession owner;
    public final CaptureSession other;

    public CompletionRunnable(final CaptureSession owner, final CaptureSession other, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                coordination.SessionRegistry registry = owner.registry;
                synchronized (registry.lock)
                {
                    registry.creating.remove(owner);
                    registry.closing.remove(owner);
                }
                owner.finishClose(other);
                Objects.requireNonNull(owner.stateCallback);
                owner.stateCallback.onClosed(other);
                break;
            default:
                Objects.requireNonNull(owner.stateCallback);
                owner.stateCallback.onReady(other);
        }
    }

}
