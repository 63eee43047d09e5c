/*
 * Declares no members and exists only as a distinct type.
 */
package collect;

public final class Order {
}
