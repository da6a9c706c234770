/*
 * Bundles a screen's root view with the views the screen uses, in untyped fields that callers cast
 * to what they expect. The two-argument constructor makes a kind 0 holder with only content set.
 * The five-argument constructor sets the three other views and a given kind, and leaves content
 * null. inflateLogin inflates the login layout, looks up the email, password and submit views, and
 * fails at once if any of them is missing.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;

import app.dispatch2.AppPasswordFormBinding;
import binding.BindingRoot;
import io.solvevia.android.R;
import views.ViewFinder;

/**
 * A class the minified build merged from several view bindings (kind says which layout): the IMAP
 * login screen (its form as content, kind 0) and bottom_sheet_imap_advanced (its two buttons and
 * title, kind 11).
 */
public final class ViewBindingHolder implements BindingRoot {
    public final int kind;
    public final View root;
    /**
     * Null unless the two-argument constructor set it; LoginActivity casts it to
     * AppPasswordFormBinding.
     */
    public Object content;
    public Object primaryView;
    public Object secondaryView;
    public Object tertiaryView;

    public ViewBindingHolder(View root, Object primaryView, Object secondaryView, Object tertiaryView, int kind) {
        this.kind = kind;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public ViewBindingHolder(View root, AppPasswordFormBinding content) {
        this.kind = 0;
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates activity_imap_login: email, password and the submit button. */
    @NonNull
    public static ViewBindingHolder inflateLogin(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_imap_login, null, false);
        DefaultTextInputView email = (DefaultTextInputView) ViewFinder.findChildViewById(root, R.id.email);
        DefaultTextInputView password = (DefaultTextInputView) ViewFinder.findChildViewById(root, R.id.password);
        ProgressButton submit = (ProgressButton) ViewFinder.findChildViewById(root, R.id.submitButton);
        if (email == null || password == null || submit == null) {
            throw new NullPointerException("Missing required view in activity_imap_login");
        }
        // The root must be a LinearLayout or this cast throws; the form gets the root and the
        // three views found above.
        return new ViewBindingHolder((LinearLayout) root, new AppPasswordFormBinding(root, email, password, submit));
    }
}
