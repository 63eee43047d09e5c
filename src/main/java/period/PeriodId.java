/*
 * Empty period identifier; it declares no equals, so ids compare by identity.
 */
package period;

public final class PeriodId {
}
