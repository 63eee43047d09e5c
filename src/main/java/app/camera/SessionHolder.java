/*
 * Ties a camera session's release to a result completer: attachCompleter stores the completer on
 * the session and returns a label, and completeRelease finishes the release, both while holding
 * session.lock.
 */
package app.camera;

public final class SessionHolder implements future.CompleterResolver {
    public final CameraSession session;

    public SessionHolder(CameraSession session) {
        this.session = session;
    }

    public final void completeRelease() {
        synchronized (session.lock) {
            // Any state other than 5 leaves the release unfinished, and the call does nothing.
            if (session.state == 5) {
                session.finishRelease(session.releaseTarget);
            }
        }
    }

    @Override
    public final Object attachCompleter(future.ResultCompleter completer) {
        synchronized (session.lock) {
            com.google.crypto.tink.internal.s_2.k("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
