// Stands in for an obfuscated helper class of a library (checks, futures, files, drawables).
package com.google.crypto.tink.internal;

public final class s_2 {

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    // Makes a completer, lets the resolver attach it and returns its future.
    public static listenable.ListenableResult<Object> r(app.camera.CaptureResolver resolver) {
        final futureadapter.Completer completer = new futureadapter.Completer();
        resolver.attach(completer);
        return completer.future;
    }
}
