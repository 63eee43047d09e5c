package fragment;

/** Runs fragment transitions. */
public class TransitionSupport {
}
