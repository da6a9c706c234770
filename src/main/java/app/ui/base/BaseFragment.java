package app.ui.base;

/**
 * Declares no members of its own; everything is inherited from AbstractServicesFragment.
 */
public abstract class BaseFragment extends AbstractServicesFragment {
}
