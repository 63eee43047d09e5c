// Stands in for the SDK's object factory: makes objects by class and keeps objects registered by name.
package com.phonepe.intent.sdk.core;

import android.os.Parcelable;

import app.dispatch2.ParcelableObjectFactory;
import app.dispatch2.StrategyMap;

import java.util.HashMap;

public abstract class ObjectFactory implements Parcelable {
    private static final HashMap<String, Object> registered = new HashMap<>();
    private final HashMap<Class, Object> shared = new HashMap<>();

    public static synchronized Object f(String name) {
        return registered.get(name);
    }

    public static synchronized void put(String name, Object object) {
        registered.put(name, object);
    }

    /** One shared instance per class, but a new one each time for a strategy whose a() is false. */
    public synchronized Object a(Class type) {
        Object object = shared.get(type);
        if (object == null) {
            object = get(type, new StrategyMap());
            if (!(object instanceof ObjectFactoryInitializationStrategy) || ((ObjectFactoryInitializationStrategy) object).a()) {
                shared.put(type, object);
            }
        }
        return object;
    }

    /** A new instance; a strategy is initialised with this factory and the map. */
    public <T> T get(Class<T> type, StrategyMap map) {
        try {
            final T object = type.getDeclaredConstructor().newInstance();
            if (object instanceof ObjectFactoryInitializationStrategy) {
                ((ObjectFactoryInitializationStrategy) object).f((ParcelableObjectFactory) this, map);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
