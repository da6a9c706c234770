/*
 * Handles the two buttons of AppPasswordHelpDialog, chosen by actionId. Id 0 logs the next-step
 * analytics event and passes the provider and the presenter email, under the keys PROVIDER and
 * EMAIL, to CommonUtils.createIntent for AppPasswordWebViewActivity. Any other id logs the back
 * event. Both paths dismiss the dialog even when its listener is null.
 */
package dialogs;

import android.view.View;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsElement;
import app.auth.coroutines.HelpState;

import providers.ProviderType;

import app.util.CommonUtils;

import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.imap.LoginActivity;

import ym.j;

public final class CreateAppPasswordClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppPasswordHelpDialog dialog;

    public CreateAppPasswordClickListener(AppPasswordHelpDialog appPasswordHelpDialog, int i) {
        this.actionId = i;
        this.dialog = appPasswordHelpDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AppPasswordHelpDialog helpDialog = this.dialog;
                TutoCardStyle tutoCardStyle = helpDialog.listener;
                if (tutoCardStyle != null) {
                    // The listener is cast to LoginActivity, so any other TutoCardStyle host would
                    // throw ClassCastException here.
                    LoginActivity loginActivity = (LoginActivity) tutoCardStyle;
                    Analytics.logEvent(loginActivity.getAnalytics(), AnalyticsAction.CLICK, AnalyticsElement.NEXT_GMAIL_ERROR_APP_PASSWORD, null, null, 28);
                    ProviderType providerType = loginActivity.getProvider();
                    HelpState presenter = loginActivity.presenter;
                    if (presenter == null) {
                        // The activity's presenter must be set before the click; if it is null, an
                        // exception is thrown and the dialog stays open.
                        j.k("presenter");
                        throw null;
                    }
                    kotlin.Pair[] extras = new kotlin.Pair[2];
                    String email = presenter.email;
                    j.e("provider", providerType);
                    j.e("email", email);
                    extras[0] = new kotlin.Pair("PROVIDER", providerType);
                    extras[1] = new kotlin.Pair("EMAIL", email);
                    CommonUtils.createIntent(loginActivity, AppPasswordWebViewActivity.class, extras);
                }
                // Unlike dismiss(), this does not throw if the host's state has already been
                // saved.
                helpDialog.dismissAllowingStateLoss();
                break;
            // Id 1 from the close button lands here, as would any id other than 0.
            default:
                AppPasswordHelpDialog helpDialog2 = this.dialog;
                TutoCardStyle tutoCardStyle2 = helpDialog2.listener;
                if (tutoCardStyle2 != null) {
                    Analytics.logEvent(((LoginActivity) tutoCardStyle2).getAnalytics(), AnalyticsAction.CLICK, AnalyticsElement.BACK_GMAIL_ERROR_APP_PASSWORD, null, null, 28);
                }
                helpDialog2.dismissAllowingStateLoss();
                break;
        }
    }
}
