/*
 * An empty interface that declares no methods for implementers to provide.
 */
package timing;

public interface TimingListener {
}
