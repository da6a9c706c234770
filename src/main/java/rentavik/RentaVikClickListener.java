/*
 * One click handler serves several controls of the IMAP login activity and picks its behaviour
 * from the action code it was built with. Code 0 swaps the toolbar for the advanced connection
 * overlay and records a screen view. Code 1 reads host, port, security flag and credentials from
 * the overlay and starts a login coroutine on the activity's presenter. Code 2 opens an email
 * composer for support, and any other code toggles the secure switch. Each branch re-reads the
 * activity's binding before every access and fails through NullChecks if the binding, presenter or
 * analytics manager is not set.
 */
package rentavik;

import app.viewbinding.OverlayBinding;
import app.util.CommonUtils;
import app.viewbinding.LoginScreenBinding;
import app.viewbinding.ToolbarButtonBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import runtime.NullChecks;

import com.albenor.auth.presentation.advanced.RentaVikActivity;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.remote.ImapSettings;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;

import io.solvevia.android.R;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsLabel;
import analytics.AnalyticsScreen;
import app.helpers.AppUtilsKt;

public final class RentaVikClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the switch-toggle default.
     */
    public final int action;
    public final RentaVikActivity activity;

    public RentaVikClickListener(RentaVikActivity rentaVikActivity, int action) {
        this.action = action;
        this.activity = rentaVikActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RentaVikActivity rentaVikActivity = this.activity;
        switch (action) {
            case 0:
                LoginScreenBinding binding = rentaVikActivity.binding;
                if (binding != null) {
                    ((ToolbarButtonBinding) binding.toolbar).layout.setVisibility(8);
                    LoginScreenBinding binding2 = rentaVikActivity.binding;
                    if (binding2 != null) {
                        ((ConstraintLayout) ((OverlayBinding) binding2.overlay).rootLayout).setVisibility(0);
                        Analytics analytics = CommonUtils.analytics;
                        if (analytics != null) {
                            // The screen view is recorded only after the overlay is visible; if
                            // the analytics manager is missing, the failure comes after the views
                            // have already changed.
                            analytics.trackScreen(rentaVikActivity, AnalyticsScreen.ADVANCED_CONNECTION_FORM, false);
                            return;
                        } else {
                            NullChecks.throwUninitialized("analyticsManager");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                LoginScreenBinding binding3 = rentaVikActivity.binding;
                if (binding3 != null) {
                    ((ConstraintLayout) binding3.content).requestFocus();
                    LoginScreenBinding binding4 = rentaVikActivity.binding;
                    if (binding4 != null) {
                        AppUtilsKt.hideSoftKeyboard(((DefaultTextInputView) ((OverlayBinding) binding4.overlay).port).getEditText());
                        // The try guards the port parse: "993" becomes 993, while an empty,
                        // non-numeric or out-of-int-range port such as "99x" makes
                        // Integer.parseInt throw NumberFormatException and jumps to the catch.
                        try {
                            LoginScreenBinding binding5 = rentaVikActivity.binding;
                            if (binding5 != null) {
                                String text = ((DefaultTextInputView) ((OverlayBinding) binding5.overlay).host).getText();
                                LoginScreenBinding binding6 = rentaVikActivity.binding;
                                if (binding6 != null) {
                                    Integer parseInt = Integer.parseInt(((DefaultTextInputView) ((OverlayBinding) binding6.overlay).port).getText());
                                    LoginScreenBinding binding7 = rentaVikActivity.binding;
                                    if (binding7 != null) {
                                        // The secure switch state becomes the security flag stored
                                        // in ImapSettings.
                                        boolean isChecked = ((SwitchMaterial) ((OverlayBinding) binding7.overlay).secureSwitch).isChecked();
                                        // The settings are built before the presenter is checked,
                                        // so a bad port is reported even when no presenter has
                                        // been set.
                                        ImapSettings imapSettings = new ImapSettings(text, parseInt, isChecked);
                                        ImapLoginPresenter imapLoginPresenter = rentaVikActivity.presenter;
                                        if (imapLoginPresenter != null) {
                                            LoginScreenBinding binding8 = rentaVikActivity.binding;
                                            if (binding8 != null) {
                                                String text2 = ((DefaultTextInputView) ((OverlayBinding) binding8.overlay).email).getText();
                                                LoginScreenBinding binding9 = rentaVikActivity.binding;
                                                if (binding9 != null) {
                                                    String text3 = ((DefaultTextInputView) ((OverlayBinding) binding9.overlay).password).getText();
                                                    // Only the email is null-checked here; the password
                                                    // text is passed on exactly as read.
                                                    NullChecks.checkParameter("email", text2);
                                                    // Cancel a login that is still running before starting a new one
                                                    Job coroutineJob = imapLoginPresenter.loginJob;
                                                    if (coroutineJob != null) {
                                                        coroutineJob.cancel(null);
                                                    }
                                                    // The new job replaces loginJob. It runs an
                                                    // ImapLoginJob with the email, password and settings
                                                    // on the presenter's dispatcher, and its
                                                    // invokeSuspend receives the continuation supplied
                                                    // by the launcher.
                                                    imapLoginPresenter.loginJob = CoroutineLauncher.launch(imapLoginPresenter, imapLoginPresenter.coroutineDispatcher, (scope, continuation) -> new ImapLoginJob(imapLoginPresenter, text2, text3, imapSettings).invokeSuspend((Continuation) continuation), 2);
                                                    return;
                                                }
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        NullChecks.throwUninitialized("presenter");
                                        throw null;
                                    }
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } catch (NumberFormatException unused) {
                            LoginScreenBinding binding10 = rentaVikActivity.binding;
                            if (binding10 != null) {
                                ((DefaultTextInputView) ((OverlayBinding) binding10.overlay).port).setError(null);
                                // Clears any error shown on the port field and reports the problem
                                // as one activity-level message instead.
                                rentaVikActivity.showError(R.string.error_imap_invalid_parameters);
                                return;
                            }
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 2:
                Analytics analytics2 = CommonUtils.analytics;
                if (analytics2 != null) {
                    // The support click is recorded before the intent is built, so it is counted
                    // even when no email app can take it.
                    Analytics.trackEvent(analytics2, AnalyticsAction.CLICK, AnalyticsLabel.CONTACT_SUPPORT, null, null, 12);
                    // SENDTO with a mailto: URI targets email apps; the recipient is the
                    // contact_email string resource appended after the scheme.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    StringBuilder sb = new StringBuilder();
                    sb.append("mailto:");
                    sb.append(rentaVikActivity.getString(R.string.contact_email));
                    intent.setData(Uri.parse(sb.toString()));
                    // resolveActivity returns null when no installed app handles the intent;
                    // startActivity is then skipped, which avoids ActivityNotFoundException, and
                    // the click has no visible effect.
                    if (intent.resolveActivity(rentaVikActivity.getPackageManager()) != null) {
                        rentaVikActivity.startActivity(intent);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("analyticsManager");
                throw null;
            default:
                NullChecks.checkParameter("this$0", rentaVikActivity);
                LoginScreenBinding binding11 = rentaVikActivity.binding;
                if (binding11 != null) {
                    SwitchMaterial switchMaterial = (SwitchMaterial) ((OverlayBinding) binding11.overlay).secureSwitch;
                    // XOR with true negates the current state, so a checked switch becomes
                    // unchecked and an unchecked one becomes checked.
                    switchMaterial.setChecked(true ^ switchMaterial.isChecked());
                    LoginScreenBinding binding12 = rentaVikActivity.binding;
                    if (binding12 != null) {
                        LinearLayout linearLayout = (LinearLayout) ((OverlayBinding) binding12.overlay).layoutConfig;
                        NullChecks.checkExpression("layoutConfig", linearLayout);
                        // The keyboard is hidden through the config layout after checking it is
                        // non-null, so no overlay field keeps the keyboard open after the toggle.
                        AppUtilsKt.hideSoftKeyboard(linearLayout);
                        return;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
