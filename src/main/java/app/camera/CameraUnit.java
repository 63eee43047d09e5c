/*
 * Use cases are tracked as string ids in useCaseStates, and refreshSession rebuilds
 * sessionUseCases as a copy of that set. It clears the copy first, so ids marked inactive since
 * the last refresh drop out. idOf joins the component's class name and its hash code, so two
 * instances of one class get different ids unless their hash codes are equal.
 */
package app.camera;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import widgets.AttachedComponent;

// A camera whose session runs its active use cases.
public final class CameraUnit {
    public final UseCaseStates useCaseStates = new UseCaseStates();
    public final Set<String> sessionUseCases = new HashSet<>();
    public AttachedComponent attachedComponent;

    public static String idOf(AttachedComponent component) {
        return component.getClass().getName() + component.hashCode();
    }

    public void debugLog(String message, Throwable failure) {
        Log.d("CameraUnit", message, failure);
    }

    public void refreshSession() {
        sessionUseCases.clear();
        sessionUseCases.addAll(useCaseStates);
    }

    // Ids of the active use cases.
    public static final class UseCaseStates extends HashSet<String> {
        public void markInactive(String id) {
            remove(id);
        }

        public boolean isActive(String id) {
            return contains(id);
        }
    }
}
