/*
 * A Fragment subclass that adds nothing to the library's fragment.
 */
package fragment;

public final class Page extends androidx.fragment.app.Fragment {
}
