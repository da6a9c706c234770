/*
 * Gives typed access to the consent screen's root LinearLayout, fragment container and toolbar.
 * inflate builds the layout without a parent and hands it to bind, which looks both children up by
 * id and constructs the binding only when both exist.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.solvevia.android.R;

/** View binding of layout/activity_consent_b.xml. */
public final class ConsentActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final Toolbar toolbar;

    private ConsentActivityBinding(LinearLayout rootView, FrameLayout fragmentContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsentActivityBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller has to attach getRoot
        // itself.
        return bind(inflater.inflate(R.layout.activity_consent_b, null, false));
    }

    public static ConsentActivityBinding bind(View rootView) {
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ConsentActivityBinding((LinearLayout) rootView, fragmentContainer, toolbar);
            }
        }
        // id still holds the last id looked up, so the message names the first missing view: the
        // container when it is absent, otherwise the toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
