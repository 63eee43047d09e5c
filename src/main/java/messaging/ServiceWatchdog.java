/*
 * Pairs a service intent with a completion future whose chained stages stay ListenableResults.
 */
package messaging;

import android.content.Intent;

import listenable.ListenableResult;

public final class ServiceWatchdog {
    public final Intent intent;
    public final ListenableResult<Object> completion = new ListenableResult<>();

    public ServiceWatchdog(Intent intent) {
        this.intent = intent;
    }
}
