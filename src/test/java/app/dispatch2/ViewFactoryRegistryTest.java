/*
 * Checks that ViewFactoryRegistry keeps the first factory registered under an id and ignores a
 * later registration under the same id.
 */
package app.dispatch2;

import static org.junit.Assert.assertSame;

import io.flutter.plugin.platform.i_2;
import org.junit.Test;

public class ViewFactoryRegistryTest {
    @Test
    public void firstFactoryUnderAnIdIsKept() {
        final ViewFactoryRegistry registry = new ViewFactoryRegistry();
        final i_2 first = new i_2() { };
        registry.registerFactory("map", first);
        registry.registerFactory("map", new i_2() { });
        assertSame(first, registry.factories.get("map"));
    }
}
