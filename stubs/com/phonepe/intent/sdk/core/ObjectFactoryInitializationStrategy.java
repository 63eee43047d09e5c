// Stands in for the SDK's hook for objects that the object factory initialises with a strategy map.
package com.phonepe.intent.sdk.core;

import app.dispatch2.ParcelableObjectFactory;
import app.dispatch2.StrategyMap;

public interface ObjectFactoryInitializationStrategy {
    /** Whether the factory may share one instance. */
    boolean a();

    void f(ParcelableObjectFactory objectFactory, StrategyMap strategyMap);
}
