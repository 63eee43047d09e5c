/*
 * An empty interface that declares no methods for implementers to provide.
 */
package source;

public interface SequenceLoader {
}
