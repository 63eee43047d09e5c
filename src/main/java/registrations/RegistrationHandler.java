/*
 * Handler that adds nothing to subscriptions.Handler2.
 */
package registrations;

public final class RegistrationHandler extends subscriptions.Handler2 {}
