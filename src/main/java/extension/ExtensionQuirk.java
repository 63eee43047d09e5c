/*
 * An empty type without fields, constructors or methods of its own.
 */
package extension;

public final class ExtensionQuirk {
}
