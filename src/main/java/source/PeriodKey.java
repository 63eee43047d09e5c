/*
 * Keys a period by an opaque uid. It declares no equals, so instances compare by identity.
 */
package source;

public class PeriodKey {
    public final Object uid;

    public PeriodKey(Object uid) {
        this.uid = uid;
    }
}
