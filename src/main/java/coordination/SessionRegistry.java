/*
 * Both sets keep insertion order; lock is a shared object that callers can synchronise on when
 * they touch the sets.
 */
package coordination;

import java.util.LinkedHashSet;
import java.util.Set;

/** The sessions being created and being closed. */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set<Object> creating = new LinkedHashSet<>();
    public final Set<Object> closing = new LinkedHashSet<>();
}
