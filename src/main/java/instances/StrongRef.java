/*
 * Logs a failed removal together with its identifier; success logs nothing.
 */
package instances;

import android.util.Log;

/** The outcome of removing the strong reference to one instance. */
public final class StrongRef {
    public final long identifier;

    public StrongRef(long identifier) {
        this.identifier = identifier;
    }

    public void done(Throwable error) {
        // A null error means the removal succeeded.
        if (error != null) {
            Log.e("InstanceManager", "Failed to remove strong reference with identifier: " + identifier, error);
        }
    }
}
