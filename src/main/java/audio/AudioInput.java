/*
 * Holds an audio input's lifecycle state, which starts at CONFIGURED, plus a callback and the
 * executor it runs on.
 */
package audio;

import java.util.concurrent.Executor;

public final class AudioInput {
    public State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public com.google.android.gms.internal.auth.m_2 callback;

    public enum State { CONFIGURED, STARTED, STOPPED, RELEASED }
}
