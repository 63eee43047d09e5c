/*
 * Single-method function from one object to another; EventStore uses it to map cursors.
 */
package persistence;

public interface Function {
    Object apply(Object input);
}
