/*
 * Empty pipeline writer type; it holds no data.
 */
package pipeline;

public final class Writer {}
