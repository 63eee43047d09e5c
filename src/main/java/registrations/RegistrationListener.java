/*
 * Listener that adds nothing to subscriptions.Listener.
 */
package registrations;

public final class RegistrationListener extends subscriptions.Listener {}
