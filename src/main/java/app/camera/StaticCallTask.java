/*
 * Runs at most one static library call, chosen by kind, with no arguments and no result. Kinds 0,
 * 1 and 2 do nothing, kind 3 only reads a static field, and kinds 4 to 6 each call a different
 * method. Every other kind calls EglBase14Impl.EglConnection.b. The task holds no state besides
 * kind, so one instance does the same thing each time it runs.
 */
package app.camera;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.apache.tika.parser.AbstractExternalProcessParser;
import org.apache.tika.utils.ProcessUtils;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

public final class StaticCallTask implements Runnable {
    public final int kind;

    public StaticCallTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // nothing to run for this kind
                break;
            }
            case 3: {
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 4: {
                AbstractExternalProcessParser.a();
                break;
            }
            case 5: {
                ProcessUtils.a();
                break;
            }
            case 6: {
                EglBase10Impl.EglConnection.a();
                break;
            }
            case 1:
            case 2: {
                // nothing to run for these kinds
                break;
            }
            // Negative kinds and kinds above 6 also take this branch.
            default: {
                EglBase14Impl.EglConnection.b();
                break;
            }
        }
    }
}
