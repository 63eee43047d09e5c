/*
 * Maps registration ids to factories; registerFactory keeps the first factory given for an id and
 * ignores later ones. Both constructors start with an empty map, whatever mode is passed.
 */
package app.dispatch2;

import java.util.HashMap;

public final class ViewFactoryRegistry {
    public final HashMap factories;

    public ViewFactoryRegistry() {
        this.factories = new HashMap();
    }

    public void registerFactory(String registrationId, io.flutter.plugin.platform.i_2 factory) {
        if (this.factories.containsKey(registrationId)) {
            return;
        }
        this.factories.put(registrationId, factory);
    }

    public ViewFactoryRegistry(int mode) {
        if (mode != 1) {
            this.factories = new HashMap();
            return;
        }
        this.factories = new HashMap();
    }
}
