/*
 * A subscription adds itself to its owner's set during construction, so the owner holds it before
 * the constructor returns.
 */
package subscriptions;

import java.util.HashSet;

public final class Subscription {
    public final Owner owner;
    public final Object key;
    public final Listener listener;
    public boolean released;

    public Subscription(Owner owner, Object key, Listener listener) {
        this.owner = owner;
        this.key = key;
        this.listener = listener;
        // Subscription declares no equals or hashCode, so each instance stays a separate set
        // element even when owner and key match.
        owner.subscriptions.add(this);
    }

    public static final class Owner {
        public final HashSet<Subscription> subscriptions = new HashSet<>();
    }
}
