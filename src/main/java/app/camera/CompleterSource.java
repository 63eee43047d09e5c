/*
 * bind replaces any earlier completer; completer stays null until bind is first called.
 */
package app.camera;

import futures.ResultCompleter;

// Holds the completer of the result it will produce.
public final class CompleterSource {
    public ResultCompleter completer;

    public void bind(ResultCompleter completer) {
        this.completer = completer;
    }
}
