/*
 * Keeps its menu model, which is final, and a mutable presenter callback that starts null.
 */
package widget;

public final class ActionPresenter {
    public final menu.MenuModel menu;
    public menu.PresenterCallback callback;

    public ActionPresenter(menu.MenuModel menu) {
        this.menu = menu;
    }
}
