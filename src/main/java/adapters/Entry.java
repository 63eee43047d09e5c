/*
 * An empty class; Adapter stores one as the latest transition target.
 */
package adapters;

public final class Entry {}
