/*
 * Callback told of menu item changes and of selections in a panel.
 */
package menu;

public interface PresenterCallback {
    void onMenuItemChanged(MenuModel menuModel, boolean allMenusAreClosing);

    boolean onPanelItemSelected(MenuModel menuModel);
}
