// Stands in for an obfuscated helper class of a library (checks, futures, files).
package com.google.crypto.tink.internal;

public final class s_2 {

    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Closes quietly; null is ignored. */
    public static void l(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /** Copies a raw resource into file. */
    public static boolean m(java.io.File file, android.content.res.Resources resources, int id) {
        final java.io.InputStream in = resources.openRawResource(id);
        try {
            return n(file, in);
        } finally {
            l(in);
        }
    }

    /** Copies the stream into file; false on an I/O error. */
    public static boolean n(java.io.File file, java.io.InputStream in) {
        try {
            java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** A new empty temp file in the cache folder, or null. */
    public static java.io.File t(android.content.Context context) {
        try {
            return java.io.File.createTempFile(".font", null, context.getCacheDir());
        } catch (java.io.IOException e) {
            return null;
        }
    }

    // Makes a completer, lets the resolver attach it and returns its future.
    public static listenable.ListenableResult<Object> r(futureadapter.Resolver resolver) {
        final futureadapter.Completer completer = new futureadapter.Completer();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
