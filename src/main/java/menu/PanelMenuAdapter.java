/*
 * Marker interface for panel menu adapters; it declares no methods.
 */
package menu;

public interface PanelMenuAdapter {}
