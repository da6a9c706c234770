/*
 * Click handler for UnsupportedProviderDialog's buttons; the int given at construction picks one
 * of five behaviours in a single switch. Kind 0 acts only when the contact checkbox is ticked: it
 * records a validate click, starts EnrollmentEventTask on GlobalScope and closes the dialog. Kind
 * 1 records a cancel click and closes the dialog. Kind 2 either launches authentication or opens
 * the consent dialog, depending on a stored preference, and then closes. Kind 3 and every other
 * value just close the dialog.
 */
package app.auth.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.checkbox.MaterialCheckBox;

import io.solvevia.android.domain.model.UserProviderData;

import app.helpers.BadProviderBinding;
import app.auth3.AuthLauncher;

import auth.consent.ConsentDialogFragment;

import providers.ProviderType;

import app.fragments.FragmentExtensions;

import ui.FoxConnectProvider;

import tracking.Analytics;

import analytics.AnalyticsCategory;
import events.EventType;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0 to 3 falls into the default
     * branch.
     */
    public final int kind;
    public final UnsupportedProviderDialog dialog;

    public ActionClickListener(UnsupportedProviderDialog unsupportedProviderDialog, int i) {
        this.kind = i;
        this.dialog = unsupportedProviderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BadProviderBinding badProviderBinding = this.dialog.binding;
                ym.j.b(badProviderBinding);
                // With the box unticked the click is ignored and the dialog stays open, so the
                // user must tick it before validating.
                if (((MaterialCheckBox) badProviderBinding.checkboxContact).isChecked()) {
                    Analytics.trackEvent(this.dialog.getAnalyticsManager(), EventType.CLICK, AnalyticsCategory.VALIDATE, null, null, 12);
                    // The task runs on GlobalScope rather than a scope tied to the dialog, so the
                    // dismissal on the next line doesn't cancel it.
                    in.a0_2.t(kotlinx.coroutines.GlobalScope.INSTANCE, null, new EnrollmentEventTask(this.dialog, null, 0), 3);
                    this.dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            case 1:
                Analytics.trackEvent(this.dialog.getAnalyticsManager(), EventType.CLICK, AnalyticsCategory.CANCEL, null, null, 12);
                this.dialog.dismissAllowingStateLoss();
                return;
            case 2:
                // A missing preference counts as false, which takes the consent-dialog path.
                if (this.dialog.getPreferencesManager().preferences.getBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", false)) {
                    AuthLauncher value = (AuthLauncher) this.dialog.helper.getValue();
                    ProviderType provider = ProviderType.UNKNOWN;
                    String email = this.dialog.getEmail();
                    ym.j.d("<get-email>(...)", email);
                    value.launchAuthActivity("unknown", email, null);
                } else {
                    kotlin.Pair[] pairArr = new kotlin.Pair[1];
                    String email2 = this.dialog.getEmail();
                    ym.j.d("<get-email>(...)", email2);
                    ProviderType provider2 = ProviderType.UNKNOWN;
                    // The provider is the literal "unknown", the same string passed to
                    // launchAuthActivity in the other branch.
                    pairArr[0] = new kotlin.Pair("USER_PROVIDER_DATA", new UserProviderData(email2, "unknown", false, false, true));
                    Bundle bundle = za.f_2.k(pairArr);
                    if (FoxConnectProvider.application == null) {
                        ym.j.k("application");
                        throw null;
                    }
                    FragmentActivity activity = this.dialog.requireActivity();
                    ym.j.d("requireActivity(...)", activity);
                    ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
                    consentDialogFragment.setArguments(bundle);
                    // The consent dialog goes through the activity's fragment manager rather than
                    // this dialog's, so it stays up when this dialog is dismissed below.
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
                    FragmentExtensions.showDialog(supportFragmentManager, consentDialogFragment);
                }
                // Kinds 0, 1 and the default use dismissAllowingStateLoss, but this path and kind
                // 3 use plain dismiss.
                this.dialog.dismiss();
                return;
            case 3:
                ym.j.e("this$0", this.dialog);
                this.dialog.dismiss();
                return;
            default:
                ym.j.e("this$0", this.dialog);
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
