/*
 * An empty interface that declares no methods for implementers to provide.
 */
package render;

public interface RendererListener {
}
