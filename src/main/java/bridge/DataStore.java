/*
 * Declares no members; it exists only as a distinct type.
 */
package bridge;

public final class DataStore {
}
