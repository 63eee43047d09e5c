/*
 * Links an owner, a key and a listener, and adds each new registration to its owner's set.
 * released marks a registration that is no longer active.
 */
package registrations;

import java.util.HashSet;

public final class Registration {
    public final Owner owner;
    public final Object key;
    public final RegistrationListener listener;
    public boolean released;

    public Registration(Owner owner, Object key, RegistrationListener listener) {
        this.owner = owner;
        this.key = key;
        this.listener = listener;
        // Registration declares no equals, so the set keeps every instance separately, even when
        // two share a key.
        owner.registrations.add(this);
    }

    public static final class Owner {
        public final HashSet<Registration> registrations = new HashSet<>();
    }
}
