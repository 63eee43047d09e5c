/*
 * Keeps observers in a concurrent set, so adds and removes from several threads need no lock.
 */
package surfaces;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StateObservable {
    public final Set<Object> observers = ConcurrentHashMap.newKeySet();

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
