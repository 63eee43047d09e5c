/*
 * Bundles the measurement pieces: a logger with fixed warning and verbose levels, flags read from
 * a private preferences file, and one background thread for work. The constructor also registers a
 * receiver for the two measurement broadcast actions and hands it this hub. Each construction
 * registers another receiver and starts another thread, so build one hub per context and keep it.
 */
package measurement;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import app.core.ActionReceiver;

/** Holds the measurement logger, config and scheduler, and receives the measurement broadcasts. */
public final class MeasurementHub {
    public final Logger logger = new Logger();
    public final Config config;
    public final Scheduler scheduler = new Scheduler();

    public MeasurementHub(Context context) {
        // The file is named "measurement" and is private to the app, so every hub in the app reads
        // the same flag values.
        config = new Config(context.getSharedPreferences("measurement", Context.MODE_PRIVATE));
        final IntentFilter filter = new IntentFilter("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
        // Field initializers run before the constructor body, so logger, scheduler and config are
        // all set when the receiver gets this hub. RECEIVER_EXPORTED lets broadcasts from other
        // apps reach the receiver.
        context.registerReceiver(new ActionReceiver(this), filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * Throws IllegalStateException for a null component and does nothing otherwise.
     */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Logger {
        public final Level warning = new Level(Log.WARN);
        public final Level verbose = new Level(Log.VERBOSE);
    }

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every message goes out under the tag "Measurement" at this level's priority, for
            // example Log.WARN for logger.warning.
            Log.println(priority, "Measurement", message);
        }
    }

    /** This app's flags, kept in preferences, off unless set. appId is null for this app. */
    public static final class Config {
        public final SharedPreferences prefs;

        public Config(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean isEnabled(String appId, String flag) {
            // The flag name alone is the key, and appId takes no part in the lookup. A flag that
            // was never written reads as false.
            return prefs.getBoolean(flag, false);
        }
    }

    /** Runs work on its own thread. */
    public static final class Scheduler {
        public final Handler handler;

        public Scheduler() {
            final HandlerThread thread = new HandlerThread("measurement");
            // The thread is started before its looper is fetched, and getLooper blocks until the
            // thread has prepared one.
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        public void enqueue(Runnable task) {
            // Tasks run one at a time on that thread, in the order they were posted.
            handler.post(task);
        }
    }
}
