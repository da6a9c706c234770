package app.ui.base;

/**
 * Declares no members of its own; everything is inherited from BaseActivity.
 */
public abstract class BaseFragment extends BaseActivity {
}
