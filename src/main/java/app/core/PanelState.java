/*
 * Holds the mutable state of one window panel feature: its views, menu, theme context, icon
 * resources, open and prepared flags, and saved state. It has no behavior of its own, so callers
 * must keep the fields consistent.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import menu.PanelMenu;
import menu.PanelMenuAdapter;
import theme.ThemedContext;

public final class PanelState {
    public int background;
    public View contentView;
    public int featureId;
    public ThemedContext themedContext;
    public PanelMenu menuView;
    public View shownPanelView;
    public PanelMenuAdapter menuAdapter;
    public int logoRes;
    public int iconRes;
    public boolean isOpen;
    public boolean isPrepared;
    public boolean isHandled;
    public boolean refreshDecor;
    public boolean isExpanded;
    public Bundle frozenState;
    public PopupDecorView decorView;
}
