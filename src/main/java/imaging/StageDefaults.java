/*
 * An empty final type that declares no state or behaviour.
 */
package imaging;

public final class StageDefaults {}
