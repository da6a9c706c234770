/*
 * Handles a button click for one of two login forms, chosen by kind, with three untyped payloads
 * whose types depend on that kind. Each branch calls the button's startLoading first and then
 * reads input and hands it on. Kind 0 passes it to a LoginCoroutine built from the activity's view
 * model, and any other kind passes it to the fragment's presenter. Callers must pass payloads in
 * the order the chosen branch casts them, or onClick throws ClassCastException.
 */
package app.auth.login;

import android.view.View;

import analytics.AnalyticsAction;
import analytics.AnalyticsScreen;

import androidx.lifecycle.d1_2;

import app.captcha.CaptchaWebViewFragment;
import app.captcha.InterceptorRegistry;
import app.dispatch2.AppPasswordFormBinding;

import b6.u_2;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

import in.a0_2;

import j6.f_2;

import providers.ProviderType;

import ym.j;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Typed per kind: the activity for kind 0 and the AppPasswordFormBinding otherwise, with the
     * second and third payloads following the same split.
     */
    public final Object firstPayload;
    public final Object secondPayload;
    public final Object thirdPayload;
    public final ProgressButton button;
    public final int kind;

    public LoginClickListener(ProgressButton progressButton, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.button = progressButton;
        this.firstPayload = first;
        this.secondPayload = second;
        this.thirdPayload = third;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object third = this.thirdPayload;
        Object second = this.secondPayload;
        Object first = this.firstPayload;
        ProgressButton progressButton = this.button;
        // Kind 0 submits the app password step; any other kind submits the login form.
        switch (currentKind) {
            case 0:
                NoWebViewGmailFlowActivity noWebViewGmailFlowActivity = (NoWebViewGmailFlowActivity) first;
                DefaultTextInputView defaultTextInputView = (DefaultTextInputView) second;
                StepThreeState stepThreeState = (StepThreeState) third;
                j.e("$view", defaultTextInputView);
                j.e("$state", stepThreeState);
                // startLoading runs before the email check, so it has already been called if that
                // check throws.
                progressButton.startLoading();
                int stable = NoWebViewGmailFlowActivity.$stable;
                LoginViewModel loginViewModel = noWebViewGmailFlowActivity.getViewModel();
                String text = defaultTextInputView.getText();
                String email = noWebViewGmailFlowActivity.email;
                // A null email reaches j.k and then throw null, which raises NullPointerException,
                // so no coroutine is created and no event is tracked.
                if (email == null) {
                    j.k("email");
                    throw null;
                }
                // The new key is one above the current StepThreeState's, so composeKey 4 gives 5,
                // and it travels with the login request.
                int nextComposeKey = stepThreeState.composeKey + 1;
                j.e("password", text);
                StringBuilder passwordBuilder = new StringBuilder();
                // Copies the input character by character, dropping each one for which f_2.F is
                // true. An empty input yields an empty password.
                for (int index = 0; index < text.length(); index++) {
                    char charAt = text.charAt(index);
                    if (!f_2.F(charAt)) {
                        passwordBuilder.append(charAt);
                    }
                }
                String password = passwordBuilder.toString();
                j.d("toString(...)", password);
                a0_2.t(d1_2.i(loginViewModel), null, new LoginCoroutine(password, loginViewModel, nextComposeKey, email, null), 3);
                // Recorded as soon as a0_2.t returns, on every click that gets past the email
                // check.
                noWebViewGmailFlowActivity.trackEvent(AnalyticsScreen.NO_WEB_VIEW_FLOW_APPLICATION_PASSWORD, AnalyticsAction.APP_PASSWORD_CONTINUE);
                return;
            default:
                AppPasswordFormBinding appPasswordFormBinding = (AppPasswordFormBinding) first;
                CaptchaWebViewFragment captchaWebViewFragment = (CaptchaWebViewFragment) second;
                ProviderType providerType = (ProviderType) third;
                j.e("$this_apply", progressButton);
                j.e("$this_with", appPasswordFormBinding);
                j.e("this$0", captchaWebViewFragment);
                j.e("$provider", providerType);
                progressButton.startLoading();
                DefaultTextInputView defaultTextInputView2 = (DefaultTextInputView) appPasswordFormBinding.inputLoginPassword;
                j.d("inputLoginPassword", defaultTextInputView2);
                u_2.e(defaultTextInputView2);
                // Login goes to the fragment's presenter with the provider. If presenter is null,
                // j.k runs and throw null raises NullPointerException after loading has already
                // started.
                InterceptorRegistry interceptorRegistry = captchaWebViewFragment.presenter;
                if (interceptorRegistry != null) {
                    interceptorRegistry.login(providerType);
                    return;
                } else {
                    j.k("presenter");
                    throw null;
                }
        }
    }
}
