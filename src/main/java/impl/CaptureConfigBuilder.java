/*
 * Collects capture callbacks in the order they are added, next to a tag bundle; duplicate
 * callbacks are kept and run once for each time they were added.
 */
package impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A capture request being built: its tags and the callbacks that receive its capture results. */
public final class CaptureConfigBuilder {
    public final TagBundle tagBundle = new TagBundle();
    public final List<Consumer<Object>> callbacks = new ArrayList<>();

    public void addCallback(Consumer<Object> callback) {
        callbacks.add(callback);
    }
}
