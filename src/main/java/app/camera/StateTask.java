/*
 * Defers one controller action until the task runs: kind 0 applies the state that is current at
 * run time, and every other kind updates the session.
 */
package app.camera;

public final class StateTask implements Runnable {
    public final int kind;
    public final CameraController owner;

    public StateTask(CameraController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.applyState(owner.state.current);
                break;
            }
            default: {
                owner.updateSession();
                break;
            }
        }
    }
}
