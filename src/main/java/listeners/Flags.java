package listeners;

/** The metrics copy of the flag set. */
public final class Flags extends common.FlagSet {
}
