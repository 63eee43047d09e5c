/*
 * Holds one mutable enabled flag, which starts false.
 */
package ui;

public final class ActionToggle {
    public boolean enabled;
}
