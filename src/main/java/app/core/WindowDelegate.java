/*
 * The constructor creates the power-save receiver holder and registers it at once, so night mode
 * follows power saving from construction onward. getPanelState creates panel states lazily per
 * feature id and reuses them afterwards. openPanel builds a panel's themed context and decor view
 * only the first time, and closePanel just clears isOpen. Key events go from handleKeyEvent to the
 * KeyListenerAdapter dispatcher, which holds this delegate.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.PowerManager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Window;

import keys.KeyDispatcher;
import theme.ThemedContext;

/**
 * Keeps a window's panels and follows power saving with night mode. Key events reach
 * superDispatchKey through its KeyListenerAdapter.
 */
public final class WindowDelegate implements KeyEventOwner {
    public final Context context;
    public final KeyDispatcher keys = new KeyListenerAdapter(this);
    public final ReceiverHolder powerSave;
    private final SparseArray<PanelState> panels = new SparseArray<>();

    public WindowDelegate(Context context) {
        this.context = context;
        powerSave = new ReceiverHolder(this) {
            @Override
            public void onReceiverEvent() {
                final Resources res = context.getResources();
                final Configuration config = new Configuration(res.getConfiguration());
                // Clears only the night bits, then sets them from getState, leaving the UI type
                // bits as they were. For example, NIGHT_NO with TYPE_NORMAL becomes NIGHT_YES with
                // TYPE_NORMAL while power saving is on.
                config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | getState();
                // Applies the changed configuration to these resources in place, keeping their
                // current display metrics.
                res.updateConfiguration(config, res.getDisplayMetrics());
            }

            @Override
            public IntentFilter createFilter() {
                return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            }

            // Night while power saving is on.
            @Override
            public int getState() {
                // Power saving is read again on every call, so the result follows the current
                // setting rather than the one at registration.
                return context.getSystemService(PowerManager.class).isPowerSaveMode()
                        ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            }
        };
        powerSave.register();
    }

    public PanelState getPanelState(int featureId) {
        // SparseArray returns null for a missing feature id, so the first request creates and
        // stores a state, and later calls return that same object.
        PanelState st = panels.get(featureId);
        if (st == null) {
            st = new PanelState();
            st.featureId = featureId;
            panels.put(featureId, st);
        }
        return st;
    }

    public void openPanel(PanelState st) {
        // Reopening keeps the existing decor view and themed context, so only the first open
        // builds them.
        if (st.decorView == null) {
            st.themedContext = new ThemedContext(context);
            st.decorView = new PopupDecorView(this, st.themedContext);
        }
        st.isOpen = true;
    }

    // No window callback is kept here, so doCallback has no one to tell.
    public void closePanel(PanelState st, boolean doCallback) {
        st.isOpen = false;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return keys.dispatchKey(event);
    }

    // Back released while the options panel is open closes it.
    @Override
    public boolean superDispatchKey(KeyEvent event) {
        // Looking up the options panel creates its state when absent, so the lookup never yields
        // null.
        final PanelState st = getPanelState(Window.FEATURE_OPTIONS_PANEL);
        // Only the release counts. For back pressed with the panel open, the key-down returns
        // false and passes on, and the key-up closes the panel and returns true.
        if (st.isOpen && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            closePanel(st, true);
            return true;
        }
        return false;
    }
}
