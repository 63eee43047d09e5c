/*
 * A session that can be refreshed to extend its validity.
 */
package session;

public interface Session {
    void refresh();
}
