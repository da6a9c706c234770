/*
 * This dialog tells the user that their email provider cannot be used directly. It offers one of
 * three screens: IMAP manual setup, a shutdown consent form, or a plain "unsupported" screen.
 * onCreateView inflates the layout, resolves each required child view into the shared binding and
 * drops the window title. onStart then sizes the window to full width with a transparent
 * background. onViewCreated picks the screen from the skipCheck flag and the unsupported cause,
 * and showImapManual and showUnsupported rewrite the already-bound views in place. Every method
 * that touches binding depends on onCreateView having set it first.
 */
package app.auth.dialog;

import tracking.Analytics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.helpers.BadProviderBinding;
import app.ui.base.AppServicesFragment;
import app.helpers.AppUtils;
import com.albenor.auth.EmailProviderNotSupportedException;
import com.albenor.auth.remote.MxStatus;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import analytics.AnalyticsEvent;
import io.solvevia.android.R;

import listeners.CheckedChangeHandler;

public final class UnsupportedProviderDialog extends AppServicesFragment {
    /**
     * Set in onCreateView. onViewCreated and both show methods read it, so none of them may run
     * before the view exists.
     */
    public BadProviderBinding binding;
    /**
     * These arguments are held as kotlin.Lazy values and read with getValue where needed. The
     * email is read again for every text that names the provider.
     */
    public final kotlin.Lazy email = za.f_2.A(new DialogArgumentsGetter(this, 0));
    /**
     * Unboxed as a boolean in onViewCreated. When true, the IMAP manual shortcut is skipped even
     * if no cause is known.
     */
    public final kotlin.Lazy skipCheck = za.f_2.A(new DialogArgumentsGetter(this, 1));
    public final kotlin.Lazy helper = za.f_2.A(AuthProviderGetter.INSTANCE);
    /**
     * Null when no cause is available. onViewCreated treats a null cause differently depending on
     * skipCheck.
     */
    public final kotlin.Lazy unsupportedCause = za.f_2.A(new UnsupportedCauseGetter(this));

    public final String getEmail() {
        return (String) this.email.getValue();
    }

    /**
     * Switches the dialog to the IMAP manual-setup screen. It logs ADVANCED_CONNECTION, swaps the
     * illustration and title, hides the email line, replaces the description and shows the
     * advanced button. Both buttons get ActionClickListener handlers, and codes 2 and 3 select
     * which action each one runs. onViewCreated calls this when the check is not skipped and no
     * cause is known, or when the cause reason is UNKNOWN.
     */
    public final void showImapManual() {
        Analytics analytics = this.getAnalyticsManager();
        FragmentActivity requireActivity = this.requireActivity();
        ym.j.d("requireActivity(...)", (Object) requireActivity);
        analytics.trackEvent(requireActivity, AnalyticsEvent.ADVANCED_CONNECTION, false);
        final BadProviderBinding binding = this.binding;
        ym.j.b((Object) binding);
        ((ImageView) binding.imageViewUnsupported).setImageResource(R.drawable.illustration_imap);
        final BadProviderBinding binding2 = this.binding;
        ym.j.b((Object) binding2);
        ((TextView) binding2.textViewUnsupportedTitle).setText(R.string.login_imap_manual_title);
        // The email line is set to View.GONE (8), so it takes no space on this screen.
        final BadProviderBinding binding3 = this.binding;
        ym.j.b((Object) binding3);
        ((TextView) binding3.textViewUnsupportedEmail).setVisibility(8);
        final BadProviderBinding binding4 = this.binding;
        ym.j.b((Object) binding4);
        ((TextView) binding4.textViewUnsupportedDesc).setText(this.getString(R.string.login_imap_manual_desc));
        // The advanced button is made View.VISIBLE (0). showUnsupported and the shutdown branch of
        // onViewCreated reuse the same button with other labels and handlers.
        final BadProviderBinding binding5 = this.binding;
        ym.j.b((Object) binding5);
        ((MaterialButton) binding5.buttonAdvanced).setVisibility(0);
        final BadProviderBinding binding6 = this.binding;
        ym.j.b((Object) binding6);
        ((MaterialButton) binding6.buttonAdvanced).setOnClickListener((View.OnClickListener) new ActionClickListener(this, 2));
        final BadProviderBinding binding7 = this.binding;
        ym.j.b((Object) binding7);
        ((MaterialButton) binding7.buttonUnsupportedBack).setOnClickListener((View.OnClickListener) new ActionClickListener(this, 3));
    }

    /**
     * Builds the generic unsupported-provider screen. The advanced button becomes a Back button
     * with handler code 4, and the title names the provider. The description gets a fixed text,
     * and the separate back button is hidden with View.GONE. onViewCreated calls this for an
     * unrecognised reason, or for a null cause when skipCheck is true.
     */
    public final void showUnsupported() {
        final BadProviderBinding binding = this.binding;
        ym.j.b((Object) binding);
        ((MaterialButton) binding.buttonAdvanced).setText(this.getString(R.string.global_back));
        final BadProviderBinding binding2 = this.binding;
        ym.j.b((Object) binding2);
        ((MaterialButton) binding2.buttonAdvanced).setOnClickListener((View.OnClickListener) new ActionClickListener(this, 4));
        final BadProviderBinding binding3 = this.binding;
        ym.j.b((Object) binding3);
        final TextView textView = (TextView) binding3.textViewUnsupportedTitle;
        final String string = this.getString(R.string.unsupported_provider_title);
        ym.j.d("getString(...)", (Object) string);
        final kotlin.Pair[] array = new kotlin.Pair[1];
        final String email = this.getEmail();
        ym.j.d("<get-email>(...)", (Object) email);
        // The provider label is built by splitting the email at every "@", passing the pieces to
        // lm.l_2.j0 and capitalising the result. It fills the "provider" placeholder of the title
        // string. The shutdown branch repeats the same expression for each of its three texts.
        array[0] = new kotlin.Pair((Object) "provider", (Object) AppUtils.capitalize((String) lm.l_2.j0(kotlin.text.StringsKt.split(email, new String[] {"@"}, false, 0))));
        textView.setText((CharSequence) AppUtils.replacePlaceholders(string, array));
        final BadProviderBinding binding4 = this.binding;
        ym.j.b((Object) binding4);
        ((TextView) binding4.textViewUnsupportedDesc).setText(R.string.unsupported_provider_text);
        final BadProviderBinding binding5 = this.binding;
        ym.j.b((Object) binding5);
        ((MaterialButton) binding5.buttonUnsupportedBack).setVisibility(8);
    }

    /**
     * Inflates dialog_bad_provider without attaching it, then looks up the ten child views in a
     * fixed order. The first lookup that returns null stops the chain and falls through to the
     * exception at the end. Only when every view is found is binding built and its root returned,
     * and that root must be a FrameLayout.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        ym.j.e("inflater", (Object) layoutInflater);
        final View inflate = layoutInflater.inflate(R.layout.dialog_bad_provider, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message below
        int id = R.id.buttonAdvanced;
        final MaterialButton materialButton = (MaterialButton) fo.d_2.o(inflate, R.id.buttonAdvanced);
        if (materialButton != null) {
            id = R.id.buttonUnsupportedBack;
            final MaterialButton materialButton2 = (MaterialButton) fo.d_2.o(inflate, R.id.buttonUnsupportedBack);
            if (materialButton2 != null) {
                id = R.id.checkboxContact;
                final MaterialCheckBox materialCheckBox = (MaterialCheckBox) fo.d_2.o(inflate, R.id.checkboxContact);
                if (materialCheckBox != null) {
                    id = R.id.imageViewUnsupported;
                    final ImageView imageView = (ImageView) fo.d_2.o(inflate, R.id.imageViewUnsupported);
                    if (imageView != null) {
                        id = R.id.layoutContact;
                        final LinearLayout linearLayout = (LinearLayout) fo.d_2.o(inflate, R.id.layoutContact);
                        if (linearLayout != null) {
                            id = R.id.textViewContact;
                            final TextView textView = (TextView) fo.d_2.o(inflate, R.id.textViewContact);
                            if (textView != null) {
                                id = R.id.textViewUnsupportedDesc;
                                final TextView textView2 = (TextView) fo.d_2.o(inflate, R.id.textViewUnsupportedDesc);
                                if (textView2 != null) {
                                    id = R.id.textViewUnsupportedDesc2;
                                    final TextView textView3 = (TextView) fo.d_2.o(inflate, R.id.textViewUnsupportedDesc2);
                                    if (textView3 != null) {
                                        id = R.id.textViewUnsupportedEmail;
                                        final TextView textView4 = (TextView) fo.d_2.o(inflate, R.id.textViewUnsupportedEmail);
                                        if (textView4 != null) {
                                            id = R.id.textViewUnsupportedTitle;
                                            final TextView textView5 = (TextView) fo.d_2.o(inflate, R.id.textViewUnsupportedTitle);
                                            if (textView5 != null) {
                                                this.binding = new BadProviderBinding((FrameLayout) inflate, materialButton, materialButton2, materialCheckBox, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, 1);
                                                final Dialog dialog = this.getDialog();
                                                if (dialog != null) {
                                                    final Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // 1 is Window.FEATURE_NO_TITLE. requestFeature must
                                                        // be called before the window content is set, so it
                                                        // runs here during view creation and not in onStart.
                                                        window.requestFeature(1);
                                                    }
                                                }
                                                final BadProviderBinding binding = this.binding;
                                                ym.j.b((Object) binding);
                                                final FrameLayout root = (FrameLayout) binding.root;
                                                ym.j.d("getRoot(...)", (Object) root);
                                                return (View) root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. id still holds the last id tried, so the message
        // names the missing view. For example, a layout lacking checkboxContact reports that id's
        // resource name.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every start. Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog
     * spans the screen width but is only as tall as its content. The ColorDrawable(0) background
     * is fully transparent, so the layout's own background shows instead of the default dialog
     * frame.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
        }
        final Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            final Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    /**
     * Chooses the screen. With skipCheck false and no cause, it goes straight to IMAP manual and
     * logs nothing here. Otherwise it logs UNKNOWN_PROVIDER, shows the email and branches on the
     * cause reason. SHUTDOWN builds the consent form, UNKNOWN goes to IMAP manual, and any other
     * reason goes to showUnsupported. A null cause at that point can only occur with skipCheck
     * true, and it also ends in showUnsupported.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        ym.j.e("view", (Object) view);
        super.onViewCreated(view, bundle);
        if (!(boolean)this.skipCheck.getValue() && (EmailProviderNotSupportedException.UnsupportedCause)this.unsupportedCause.getValue() == null) {
            this.showImapManual();
            return;
        }
        final Analytics analytics = this.getAnalyticsManager();
        final FragmentActivity requireActivity = this.requireActivity();
        ym.j.d("requireActivity(...)", (Object) requireActivity);
        analytics.trackEvent(requireActivity, AnalyticsEvent.UNKNOWN_PROVIDER, true);
        final BadProviderBinding binding = this.binding;
        ym.j.b((Object) binding);
        ((TextView) binding.textViewUnsupportedEmail).setText((CharSequence) this.getEmail());
        final EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = (EmailProviderNotSupportedException.UnsupportedCause)this.unsupportedCause.getValue();
        // result stays null only when the cause is null. The check at the end uses that to fall
        // back to showUnsupported.
        final kotlin.Unit noResult = null;
        kotlin.Unit result;
        if (unsupportedCause != null) {
            final String reason = unsupportedCause.getReason();
            // reason is a String compared with the names of MxStatus constants, so it has to carry
            // the exact constant name to match.
            if (ym.j.a((Object) reason, (Object) MxStatus.SHUTDOWN.name())) {
                // In the SHUTDOWN case, the title and both description paragraphs each get the
                // capitalised provider label. The contact section is made visible, and the
                // advanced button becomes a disabled Validate button.
                final BadProviderBinding binding2 = this.binding;
                ym.j.b((Object) binding2);
                final TextView textView = (TextView) binding2.textViewUnsupportedTitle;
                final String string = this.getString(R.string.unsupported_provider_title);
                ym.j.d("getString(...)", (Object) string);
                final kotlin.Pair[] array = new kotlin.Pair[1];
                final String email = this.getEmail();
                ym.j.d("<get-email>(...)", (Object) email);
                array[0] = new kotlin.Pair((Object) "provider", (Object) AppUtils.capitalize((String) lm.l_2.j0(kotlin.text.StringsKt.split(email, new String[] {"@"}, false, 0))));
                textView.setText((CharSequence) AppUtils.replacePlaceholders(string, array));
                final BadProviderBinding binding3 = this.binding;
                ym.j.b((Object) binding3);
                final TextView textView2 = (TextView) binding3.textViewUnsupportedDesc;
                final String string2 = this.getString(R.string.login_provider_impossible_to_connect_consent);
                ym.j.d("getString(...)", (Object) string2);
                final kotlin.Pair[] array2 = new kotlin.Pair[1];
                final String email2 = this.getEmail();
                ym.j.d("<get-email>(...)", (Object) email2);
                array2[0] = new kotlin.Pair((Object) "provider", (Object) AppUtils.capitalize((String) lm.l_2.j0(kotlin.text.StringsKt.split(email2, new String[] {"@"}, false, 0))));
                textView2.setText((CharSequence) AppUtils.replacePlaceholders(string2, array2));
                final BadProviderBinding binding4 = this.binding;
                ym.j.b((Object) binding4);
                final TextView textView3 = (TextView) binding4.textViewUnsupportedDesc2;
                final String string3 = this.getString(R.string.login_provider_impossible_to_connect_consent_2);
                ym.j.d("getString(...)", (Object) string3);
                final kotlin.Pair[] array3 = new kotlin.Pair[1];
                final String email3 = this.getEmail();
                ym.j.d("<get-email>(...)", (Object) email3);
                array3[0] = new kotlin.Pair((Object) "provider", (Object) AppUtils.capitalize((String) lm.l_2.j0(kotlin.text.StringsKt.split(email3, new String[] {"@"}, false, 0))));
                textView3.setText((CharSequence) AppUtils.replacePlaceholders(string3, array3));
                final BadProviderBinding binding5 = this.binding;
                ym.j.b((Object) binding5);
                ((LinearLayout) binding5.layoutContact).setVisibility(0);
                final BadProviderBinding binding6 = this.binding;
                ym.j.b((Object) binding6);
                ((MaterialButton) binding6.buttonAdvanced).setEnabled(false);
                final BadProviderBinding binding7 = this.binding;
                ym.j.b((Object) binding7);
                ((MaterialButton) binding7.buttonAdvanced).setText(this.getString(R.string.global_validate));
                // The checkbox change handler is attached after the button is disabled. The
                // Validate click goes to ActionClickListener code 0, and the back button goes to
                // code 1.
                final BadProviderBinding binding8 = this.binding;
                ym.j.b((Object) binding8);
                ((MaterialCheckBox) binding8.checkboxContact).setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
                final BadProviderBinding binding9 = this.binding;
                ym.j.b((Object) binding9);
                ((MaterialButton) binding9.buttonAdvanced).setOnClickListener((View.OnClickListener) new ActionClickListener(this, 0));
                final BadProviderBinding binding10 = this.binding;
                ym.j.b(binding10);
                ((MaterialButton) binding10.buttonUnsupportedBack).setOnClickListener((View.OnClickListener) new ActionClickListener(this, 1));
                result = kotlin.Unit.INSTANCE;
            }
            else if (ym.j.a((Object) reason, (Object) MxStatus.UNKNOWN.name())) {
                this.showImapManual();
                result = kotlin.Unit.INSTANCE;
            }
            else {
                this.showUnsupported();
                result = kotlin.Unit.INSTANCE;
            }
        }
        else {
            result = noResult;
        }
        if (result == null) {
            this.showUnsupported();
        }
    }
}
