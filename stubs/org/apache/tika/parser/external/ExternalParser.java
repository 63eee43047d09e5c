// Stands in for Apache Tika's external-parser helper that drains a process's output stream.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;

public final class ExternalParser {
    /** Reads the stream to its end and closes it; a failing stream is given up. */
    public static void a(InputStream in) {
        final byte[] buffer = new byte[4096];
        try {
            while (in.read(buffer) != -1) {
            }
            in.close();
        } catch (IOException ignored) {
        }
    }
}
