/*
 * Holds the default transition support, a single TransitionViews instance.
 */
package fragment;

public final class Transitions {
    public static final TransitionSupport DEFAULT = new TransitionViews();
}
