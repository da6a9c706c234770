/*
 * Shows a two-button dialog. onCreateView inflates dialog_new_account_only, checks its required
 * views, keeps both buttons in a ConsentStepBinding and returns the binding's root. onResume logs
 * an analytics event, onStart sizes the window and clears its background, and onViewCreated
 * attaches a NewAccountClickHandler to each button. The binding is set only in onCreateView, so
 * the later callbacks depend on it.
 */
package app.landing;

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

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import app.ui.base.AppServicesFragment;

import databinding.ConsentStepBinding;

import analytics.AnalyticsEvent;
import views.ViewFinder;

import kotlin.support.Intrinsics;

public final class NewAccountOnlyDialog extends AppServicesFragment {
    public ConsentStepBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Window window;
        Intrinsics.e("inflater", inflater);
        View inflate = inflater.inflate(R.layout.dialog_new_account_only, container, false);
        // i tracks the id being looked up, so a missing view is named in the exception at the end
        // of the method.
        i = R.id.buttonNewAccBack;
        MaterialButton btn1 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonNewAccBack);
        if (btn1 != null) {
            i = R.id.buttonNewAccDownload;
            MaterialButton btn2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.buttonNewAccDownload);
            if (btn2 != null) {
                i = R.id.imageViewNewAcc;
                ImageView image = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageViewNewAcc);
                if (image != null) {
                    i = R.id.textViewNewAccDesc;
                    TextView desc = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewNewAccDesc);
                    if (desc != null) {
                        i = R.id.textViewNewAccTitle;
                        TextView title = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewNewAccTitle);
                        if (title != null) {
                            // Only the root and both buttons are stored. The image and both text
                            // views are checked but not kept.
                            this.binding = new ConsentStepBinding((FrameLayout) inflate, btn1, btn2, 3);
                            Dialog dialog = getDialog();
                            if (!(dialog == null || (window = dialog.getWindow()) == null)) {
                                // Feature 1 is Window.FEATURE_NO_TITLE, requested while the view
                                // is still being created.
                                window.requestFeature(1);
                            }
                            ConsentStepBinding consentStepBinding = this.binding;
                            Intrinsics.checkNotNull(consentStepBinding);
                            return (FrameLayout) consentStepBinding.root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog from the background logs
        // POP_UP_EXISTING_ACCOUNT again.
        getAnalyticsManager().logEvent(requireActivity(), AnalyticsEvent.POP_UP_EXISTING_ACCOUNT, false);
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Full width, with height wrapped to the content. The window background is then made
            // transparent.
            window.setLayout(-1, -2);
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        // howSubtitle gets index 0, which calls openInstantApp, and goSubtitle gets index 1, which
        // dismisses. These indices must stay in step with NewAccountClickHandler's switch.
        ConsentStepBinding consentStepBinding = this.binding;
        Intrinsics.checkNotNull(consentStepBinding);
        ((MaterialButton) consentStepBinding.howSubtitle).setOnClickListener(new NewAccountClickHandler(this, 0));
        ConsentStepBinding consentStepBinding2 = this.binding;
        Intrinsics.checkNotNull(consentStepBinding2);
        ((MaterialButton) consentStepBinding2.goSubtitle).setOnClickListener(new NewAccountClickHandler(this, 1));
    }
}
