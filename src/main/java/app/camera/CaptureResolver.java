/*
 * Attaches a completer to work chosen by kind. Only kind 0 acts: it registers a ResultCheck for id
 * in the control's registry and returns a descriptive string. Any other kind returns null and
 * leaves the completer untouched.
 */
package app.camera;

import futureadapter.Completer;

public final class CaptureResolver implements futureadapter.Resolver {
    public final int kind;
    public final long id;
    public final CaptureControl control;

    public CaptureResolver(int kind, long id, CaptureControl control) {
        this.kind = kind;
        this.id = id;
        this.control = control;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        switch (kind) {
            case 0:
                // Completes with id once a result of that capture sequence arrives.
                control.registry.pendingChecks.add(new ResultCheck(id, completer));
                return "waitForCaptureResult";
        }
        return null;
    }
}
