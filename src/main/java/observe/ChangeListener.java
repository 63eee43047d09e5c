/*
 * Change listener that adds nothing to core.StateObserver.
 */
package observe;

public interface ChangeListener extends core.StateObserver {
}
