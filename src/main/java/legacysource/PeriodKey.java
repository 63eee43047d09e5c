/*
 * Legacy-package period key that passes its uid straight to source.PeriodKey.
 */
package legacysource;

public final class PeriodKey extends source.PeriodKey {

    public PeriodKey(Object uid) {
        super(uid);
    }
}
