// Stands in for Tika's external process parser helper a(); counts its calls.
package org.apache.tika.parser;

public final class AbstractExternalProcessParser {
    public static int calls;

    public static synchronized void a() {
        calls++;
    }
}
