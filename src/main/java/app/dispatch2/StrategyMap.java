/*
 * A HashMap that also acts as an initialization strategy: a() always returns false and f does
 * nothing. getOrDefaultValue returns the default only for absent keys, so a key mapped to null
 * yields null.
 */
package app.dispatch2;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.io.Serializable;
import java.util.HashMap;

public final class StrategyMap extends HashMap implements ObjectFactoryInitializationStrategy {
    @Override
    public final boolean a() {
        return false;
    }

    public final Object getOrDefaultValue(String key, Serializable value) {
        return containsKey(key) ? get(key) : value;
    }

    @Override
    public final void f(ParcelableObjectFactory objectFactory, StrategyMap strategyMap) {
    }
}
