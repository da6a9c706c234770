/*
 * Shows a notice that an email provider is unavailable. onCreateView inflates the layout, confirms
 * that all five required child views exist, and keeps the root, the button and two description
 * views in binding. onStart then stretches the window to full width on a transparent background.
 * onViewCreated writes the provider name into both descriptions and attaches the button's click
 * listener, so it needs onCreateView to have filled binding first.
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

import app.analytics3.MultiCaseLambda;
import app.auth.coroutines.UnavailableClickListener;
import app.core2.MultiHolder;
import app.resource.AnalyticsUtils;
import app.ui.base.AppServicesFragment;
import app.helpers.AppUtils;
import app.helpers.AppUtilsKt;
import views.ViewFinder;

import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderUnavailableDialog extends AppServicesFragment {
    /**
     * Holds the root as owner, the button as context, the first description as state and the
     * second as extra; it stays null until onCreateView succeeds.
     */
    public MultiHolder binding;
    public final Lazy providerName;

    public ProviderUnavailableDialog() {
        // The provider name is computed on first use, which here is onViewCreated, and then reused
        // for both descriptions.
        this.providerName = AnalyticsUtils.lazy(new MultiCaseLambda(19, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int id = R.layout.dialog_provider_unavailable;
        View v = inflater.inflate(id, container, false);
        // id2 holds the id currently being checked, so the error thrown below names the first
        // missing view; a layout lacking textViewUnavailableDesc, for instance, fails with that
        // resource name.
        int id2 = R.id.buttonUnavailable;
        MaterialButton button = (MaterialButton) ViewFinder.findView(v, id2);
        if (button != null) {
            id2 = R.id.imageViewUnavailable;
            // The image and title only have to exist; they are not stored.
            if ((ImageView) ViewFinder.findView(v, id2) != null) {
                id2 = R.id.textViewUnavailableDesc;
                TextView desc = (TextView) ViewFinder.findView(v, id2);
                if (desc != null) {
                    id2 = R.id.textViewUnavailableDescMore;
                    TextView descMore = (TextView) ViewFinder.findView(v, id2);
                    if (descMore != null) {
                        id2 = R.id.textViewUnavailableTitle;
                        if ((TextView) ViewFinder.findView(v, id2) != null) {
                            this.binding = new MultiHolder((FrameLayout) v, button, desc, descMore, 25);
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Requests a window with no title; Android requires such
                                    // feature requests before the window's content is set, so the
                                    // request is made while the view is still being created.
                                    window.requestFeature(1);
                                }
                            }
                            MultiHolder binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            return (FrameLayout) binding.owner;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null.
        String resName = v.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width matches the parent and height wraps the content.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A transparent window background leaves only the inflated layout visible.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MultiHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView desc = (TextView) binding.state;
        String str1 = getString(R.string.service_unavailable_desc);
        Intrinsics.checkNotNullExpressionValue(str1, "getString(...)");
        // The provider placeholder in each text is replaced by the capitalised provider name.
        Pair[] pairs = {new Pair("provider", AppUtils.capitalize((String) providerName.getValue()))};
        // Both descriptions are rendered through showTooltipText with the blue colour.
        AppUtilsKt.showTooltipText(desc, AppUtils.replacePlaceholders(str1, pairs), R.color.blue, null);
        MultiHolder binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextView desc2 = (TextView) binding2.extra;
        String str2 = getString(R.string.service_unavailable_desc_2);
        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        Pair[] pairs2 = {new Pair("provider", AppUtils.capitalize((String) providerName.getValue()))};
        AppUtilsKt.showTooltipText(desc2, AppUtils.replacePlaceholders(str2, pairs2), R.color.blue, null);
        MultiHolder binding3 = this.binding;
        // The button's click handling is delegated to an UnavailableClickListener that receives
        // this fragment.
        Intrinsics.checkNotNull(binding3);
        ((MaterialButton) binding3.context).setOnClickListener(new UnavailableClickListener(22, this));
    }
}
