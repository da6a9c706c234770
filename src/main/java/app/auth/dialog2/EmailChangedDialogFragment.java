/*
 * Asks the user, in a dialog that cannot be cancelled, whether to keep their first email address
 * or restart with a changed one. The initial address, the changed address and the provider come
 * from the arguments through lazy values backed by BundleStringLoader, and analytics comes from
 * another lazy value. onCreateView inflates the layout and checks that every expected view exists,
 * and onStart makes the window full width with a transparent background. onViewCreated then fills
 * in the changed address, attaches one EmailChangedClickListener per button and records the
 * screen.
 */
package app.auth.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import tracking.Analytics;
import analytics.AnalyticsScreen;
import app.core2.MultiHolder;
import app.init.LogMessageLambda;
import textformat.TextFormatKt;
import app.resource.AnalyticsUtils;
import views.ViewFinder;

import io.solvevia.android.R;

import kotlin.Lazy;

import ym.j;

public final class EmailChangedDialogFragment extends DialogFragment {
    /**
     * Holds the root, the two buttons and the choose-new-email text. It is set in onCreateView and
     * must exist before onViewCreated runs.
     */
    public MultiHolder binding;
    /**
     * Loader variants map to keys: 1 is INITIAL_EMAIL, 0 is CHANGED_EMAIL, and 2 is PROVIDER.
     */
    public final Lazy initialEmail$delegate = AnalyticsUtils.lazy(new BundleStringLoader(this, 1));
    public final Lazy changedEmail$delegate = AnalyticsUtils.lazy(new BundleStringLoader(this, 0));
    public final Lazy provider$delegate = AnalyticsUtils.lazy(new BundleStringLoader(this, 2));
    public final Lazy analytics$delegate = AnalyticsUtils.lazy(LogMessageLambda.ANALYTICS_MANAGER);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.dialog_email_changed, viewGroup, false);
        int i = R.id.buttonContinueWithFirstEmail;
        MaterialButton materialButton = (MaterialButton) ViewFinder.resolve(inflate, i);
        if (materialButton != null) {
            i = R.id.buttonRestartWithNewEmail;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.resolve(inflate, i);
            if (materialButton2 != null) {
                i = R.id.divider;
                // The divider, the image, the keep-first-email text and the title are only checked
                // for presence; none of them is kept in the binding.
                if ((TextView) ViewFinder.resolve(inflate, i) != null) {
                    i = R.id.imageViewEmailChanged;
                    if ((ImageView) ViewFinder.resolve(inflate, i) != null) {
                        i = R.id.textViewChooseNewEmail;
                        TextView textView = (TextView) ViewFinder.resolve(inflate, i);
                        if (textView != null) {
                            i = R.id.textViewKeepFirstEmail;
                            if ((TextView) ViewFinder.resolve(inflate, i) != null) {
                                i = R.id.title;
                                if ((TextView) ViewFinder.resolve(inflate, i) != null) {
                                    this.binding = new MultiHolder((FrameLayout) inflate, materialButton, materialButton2, textView, 12);
                                    Dialog dialog = getDialog();
                                    if (dialog != null) {
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Feature 1 is no-title, requested here because it
                                            // must come before the window's content is set.
                                            window.requestFeature(1);
                                        }
                                    }
                                    MultiHolder multiHolder = this.binding;
                                    j.b(multiHolder);
                                    FrameLayout frameLayout = (FrameLayout) multiHolder.owner;
                                    j.d("getRoot(...)", frameLayout);
                                    return frameLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven lookups returns null; i then holds the id of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and content height, followed by a transparent window background, as
                // in BadProviderDialogFragment.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        // Back presses and touches outside no longer close the dialog, so one of the two buttons
        // is the only way out.
        setCancelable(false);
        MultiHolder multiHolder2 = this.binding;
        j.b(multiHolder2);
        TextView textView = (TextView) multiHolder2.extra;
        // The layout's text serves as a template whose placeholder keyed "email" is replaced by
        // the changed address.
        String charSequence = textView.getText().toString();
        kotlin.Pair[] pairArr = {new kotlin.Pair("email", (String) this.changedEmail$delegate.getValue())};
        textView.setText(TextFormatKt.fillPlaceholder(charSequence, pairArr));
        ((MaterialButton) multiHolder2.state).setOnClickListener(new EmailChangedClickListener(this, 0));
        ((MaterialButton) multiHolder2.context).setOnClickListener(new EmailChangedClickListener(this, 1));
        Analytics analytics = (Analytics) this.analytics$delegate.getValue();
        FragmentActivity requireActivity = requireActivity();
        j.d("requireActivity(...)", requireActivity);
        analytics.trackScreen(requireActivity, AnalyticsScreen.EMAIL_CHANGED_DIALOG, true);
    }
}
