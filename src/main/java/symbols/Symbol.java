/*
 * An empty final class with no fields, state or behaviour of its own.
 */
package symbols;

public final class Symbol {
}
