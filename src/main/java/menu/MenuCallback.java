/*
 * Callback told when a menu item is selected or when a menu's panel opens.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem);

    void onPanelOpened(MenuModel menuModel);
}
