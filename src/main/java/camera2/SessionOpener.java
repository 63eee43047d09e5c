/*
 * Keeps one untyped delegate object, given at construction and never changed.
 */
package camera2;

public final class SessionOpener {
    public final Object delegate;

    public SessionOpener(Object delegate) {
        this.delegate = delegate;
    }
}
