/*
 * A single shared instance, created once as INSTANCE.
 */
package values;

public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();
}
