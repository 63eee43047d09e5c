/*
 * Copies one map entry's key and value into a target.
 */
package dispatch;

import java.util.Map;

public final class EntryDispatcher {

    public void dispatchEntry(ui.EntryTarget target, Map.Entry<?, ?> entry) {
        target.put(entry.getKey(), entry.getValue());
    }
}
