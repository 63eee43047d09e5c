/*
 * Marker interface for panel menus; it declares no methods.
 */
package menu;

public interface PanelMenu {}
