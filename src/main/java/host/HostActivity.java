/*
 * An activity that keeps its Lifecycle in a field read once when the instance is built.
 */
package host;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public final class HostActivity extends ComponentActivity {
    // Window flags the host adds: none.
    public static final int DEFAULT_FLAGS = 0;
    public final Lifecycle lifecycle = getLifecycle();
}
