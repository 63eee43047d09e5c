/*
 * Declares one method, dispose, that takes nothing and returns nothing.
 */
package app.dispatch;

public interface Disposable {
    void dispose();
}
