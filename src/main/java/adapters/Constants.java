/*
 * A single static, mutable int shared by every caller, zero until assigned.
 */
package adapters;

public final class Constants {
    public static int flags;
}
