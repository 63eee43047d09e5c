/*
 * Owns one capture config builder, created together with the session builder.
 */
package impl;

public final class SessionConfigBuilder {
    public final CaptureConfigBuilder captureConfig = new CaptureConfigBuilder();
}
