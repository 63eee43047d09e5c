/*
 * A mutable map from tag name to any value that starts empty.
 */
package impl;

import java.util.HashMap;
import java.util.Map;

public final class TagBundle {
    public final Map<String, Object> tags = new HashMap<>();
}
