/*
 * Empty process request type; it holds no data.
 */
package processing;

public final class ProcessRequest {
}
