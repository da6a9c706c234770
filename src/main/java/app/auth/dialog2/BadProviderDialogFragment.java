/*
 * Shows a dialog telling the user that their email provider cannot be used, in one of two layouts
 * chosen from the fragment's arguments. Three lazy values read the arguments: the address, a
 * key-not-found flag and an optional unsupported cause. onCreateView inflates and binds the views,
 * onStart widens the window and clears its background, and onViewCreated picks the layout and
 * attaches BadProviderClickListener instances. When the flag is false and no cause is present, the
 * dialog offers manual setup; otherwise it shows the address with an explanation and a close
 * action.
 */
package app.auth.dialog2;

import app.util.CommonUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.albenor.auth.EmailProviderNotSupportedException;
import com.google.android.material.button.MaterialButton;

import tracking.Analytics;
import analytics.AnalyticsScreen;
import textformat.TextFormatKt;
import app.resource.AnalyticsUtils;
import views.ViewFinder;

import io.solvevia.android.R;

import kotlin.Lazy;

import ym.j;

public final class BadProviderDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView once every required view is found, and read throughout onViewCreated; it
     * stays null if inflation throws.
     */
    public o3_2 binding;
    /**
     * Each value is produced by a loader reading this fragment's arguments. The address and the
     * flag share BundleArgumentLoader, with variants 0 and 1.
     */
    public final Lazy email$delegate = AnalyticsUtils.lazy(new BundleArgumentLoader(this, 0));
    public final Lazy keyNotFound$delegate = AnalyticsUtils.lazy(new BundleArgumentLoader(this, 1));
    /**
     * Null when there are no arguments or no usable cause in them; together with a false flag,
     * that null selects the manual-setup layout.
     */
    public final Lazy unsupportedCause$delegate = AnalyticsUtils.lazy(new UnsupportedCauseLoader(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        // Inflated without attaching to the container, because the returned root is attached by
        // the dialog fragment itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_bad_provider, viewGroup, false);
        // The id is stored in i before each lookup, so the exception at the end names the first
        // view that was not found. For example, if the advanced button resolves but the back
        // button does not, i holds buttonUnsupportedBack when the throw runs.
        int i = R.id.buttonAdvanced;
        MaterialButton materialButton = (MaterialButton) ViewFinder.resolve(inflate, i);
        if (materialButton != null) {
            i = R.id.buttonUnsupportedBack;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.resolve(inflate, i);
            if (materialButton2 != null) {
                i = R.id.imageViewUnsupported;
                ImageView imageView = (ImageView) ViewFinder.resolve(inflate, i);
                if (imageView != null) {
                    i = R.id.textViewUnsupportedDesc;
                    TextView textView2 = (TextView) ViewFinder.resolve(inflate, i);
                    if (textView2 != null) {
                        i = R.id.textViewUnsupportedEmail;
                        TextView textView3 = (TextView) ViewFinder.resolve(inflate, i);
                        if (textView3 != null) {
                            i = R.id.textViewUnsupportedTitle;
                            TextView textView4 = (TextView) ViewFinder.resolve(inflate, i);
                            if (textView4 != null) {
                                this.binding = new o3_2((ViewGroup) (FrameLayout) inflate, (View) materialButton, (View) materialButton2,
                                        (View) imageView, textView2, (Object) textView3, (Object) textView4, 5);
                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be
                                        // requested before the window's content is set; that is
                                        // why it is done here and not in onStart.
                                        window.requestFeature(1);
                                    }
                                }
                                o3_2 badProviderBinding = this.binding;
                                j.b(badProviderBinding);
                                FrameLayout root = (FrameLayout) badProviderBinding.b;
                                j.d("getRoot(...)", root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied once the
                // dialog exists so that it spans the screen width and is as tall as its content.
                window.setLayout(-1, -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Colour 0 is fully transparent, so the window shows nothing behind the layout's
                // own background.
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        j.e("view", view);
        super.onViewCreated(view, bundle);
        Lazy unsupportedCauseLazy = this.unsupportedCause$delegate;
        // The manual-setup branch runs only when KEY_NOT_FOUND is false and no cause was found.
        // Arguments with KEY_NOT_FOUND true, or with any cause at all, fall through to the
        // unsupported-provider setup below.
        if (!((Boolean) this.keyNotFound$delegate.getValue()).booleanValue() && ((EmailProviderNotSupportedException.UnsupportedCause) unsupportedCauseLazy.getValue()) == null) {
            Analytics analyticsManager = CommonUtils.analytics;
            // CommonUtils.analytics must be set before this view is created. If it is null,
            // this path ends in an exception.
            if (analyticsManager == null) {
                j.k("analyticsManager");
                throw null;
            }
            FragmentActivity requireActivity = requireActivity();
            j.d("requireActivity(...)", requireActivity);
            // The screen is tracked only in this branch; the unsupported-provider path records no
            // screen.
            analyticsManager.trackScreen(requireActivity, AnalyticsScreen.ADVANCED_CONNECTION, false);
            o3_2 badProviderBinding = this.binding;
            j.b(badProviderBinding);
            ((ImageView) badProviderBinding.y).setImageResource(R.drawable.illustration_imap);
            o3_2 badProviderBinding2 = this.binding;
            j.b(badProviderBinding2);
            ((TextView) badProviderBinding2.A).setText(R.string.login_imap_manual_title);
            o3_2 badProviderBinding3 = this.binding;
            j.b(badProviderBinding3);
            ((TextView) badProviderBinding3.z).setVisibility(8);
            o3_2 badProviderBinding4 = this.binding;
            j.b(badProviderBinding4);
            TextView textView = (TextView) badProviderBinding4.d;
            String string = getString(R.string.login_imap_manual_desc);
            j.d("getString(...)", string);
            Context requireContext = requireContext();
            j.d("requireContext(...)", requireContext);
            textView.setText(TextFormatKt.styledText(requireContext, string));
            o3_2 badProviderBinding5 = this.binding;
            j.b(badProviderBinding5);
            ((MaterialButton) badProviderBinding5.c).setVisibility(0);
            o3_2 badProviderBinding6 = this.binding;
            j.b(badProviderBinding6);
            ((MaterialButton) badProviderBinding6.c).setOnClickListener(new BadProviderClickListener(this, 1));
            o3_2 badProviderBinding7 = this.binding;
            j.b(badProviderBinding7);
            ((MaterialButton) badProviderBinding7.e).setOnClickListener(new BadProviderClickListener(this, 2));
            // Returns early so that the unsupported-provider setup below is not applied on top of
            // this layout.
            return;
        }
        o3_2 badProviderBinding8 = this.binding;
        j.b(badProviderBinding8);
        ((TextView) badProviderBinding8.z).setText((String) this.email$delegate.getValue());
        EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = (EmailProviderNotSupportedException.UnsupportedCause) unsupportedCauseLazy.getValue();
        // When KEY_NOT_FOUND is true and there is no cause, the description keeps the text it has
        // in the layout.
        if (unsupportedCause != null) {
            o3_2 badProviderBinding9 = this.binding;
            j.b(badProviderBinding9);
            TextView textView2 = (TextView) badProviderBinding9.d;
            // A reason matching "shutdown" selects the provider-specific text, with its provider
            // placeholder filled from the cause. Any other reason gets the generic
            // unsupported-provider text styled with the context.
            if (j.a(unsupportedCause.getReason(), "shutdown")) {
                String string2 = getString(R.string.login_provider_impossible_to_connect);
                j.d("getString(...)", string2);
                kotlin.Pair[] pairArr = {new kotlin.Pair("provider", unsupportedCause.getProvider())};
                str = String.valueOf(TextFormatKt.fillPlaceholder(string2, pairArr));
            } else {
                String string3 = getString(R.string.unsupported_provider_text);
                j.d("getString(...)", string3);
                Context requireContext2 = requireContext();
                j.d("requireContext(...)", requireContext2);
                str = String.valueOf(TextFormatKt.styledText(requireContext2, string3));
            }
            textView2.setText(str);
        }
        o3_2 badProviderBinding10 = this.binding;
        j.b(badProviderBinding10);
        ((MaterialButton) badProviderBinding10.e).setOnClickListener(new BadProviderClickListener(this, 0));
    }
}
