/*
 * Turns each AuthUiEvent from onboarding into a visible effect on the activity it was built with.
 * The event's runtime type picks one branch: show a dialog, toggle the email field and progress
 * button on the activity's binding, start another activity, set Compose content, or start a
 * coroutine for a network failure. Several branches also log analytics with the onboarding version
 * from preferences. Dialog branches add a fragment only when none is registered under that
 * dialog's class-name tag. Every path returns Unit, and an event that matches no branch has no
 * effect.
 */
package onboarding;

import android.os.Bundle;

import androidx.appcompat.widget.o3_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.albenor.auth.EmailProviderNotSupportedException;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityE;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

import analytics.AnalyticsCategory;
import events.EventType;
import app.attachments.ActionCoroutine;
import app.auth3.AuthLauncher;
import app.landing.compose.ContentLambda;
import auth.consent.ConsentDialogFragment;
import app.consent2.CookiesDialogFragment2;
import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;
import app.flow.EmailValidationError;
import app.fragments.FragmentExtensions;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.helpers.AppUtils;
import app.util.CoroutineUtils;
import app.landing.AuthUiEvent;
import app.landing.ComposeContentEvent;
import app.landing.EmailNotFoundEvent;
import app.landing.ErrorOccurredEvent;
import app.landing.InvalidEmailEvent;
import app.landing.InvalidGrantEvent;
import app.landing.KnownProviderConnectedEvent;
import app.landing.LoadingEvent;
import app.landing.MaintenanceEvent;
import app.landing.NewAccountOnlyDialog;
import app.landing.ReloadEvent;
import app.landing.SettingsEvent;
import app.landing.ShowIntroEvent;
import app.landing.ShowMagicLink;
import app.landing.ShowUserForm;
import app.landing.UnknownHostFailure;
import app.landing.UnsupportedProviderEvent;
import app.landing.UpdateRequiredEvent;
import tracking.Analytics;
import app.util.CommonUtils;

// Reacts to the UI events emitted while onboarding.
public final class OnboardingEffectHandler extends ym.k_2 implements xm.c_2 {
    /**
     * Each branch reads from or acts on this activity: its fragment manager, its binding views,
     * its analytics and preferences, and its auth launcher.
     */
    public final OnboardingActivityE activity;

    public OnboardingEffectHandler(OnboardingActivityE onboardingActivityE) {
        super(1);
        this.activity = onboardingActivityE;
    }

    @Override
    public final Object h(Object obj) {
        // The cast has no guard, so any argument that is not an AuthUiEvent fails here with
        // ClassCastException before any branch runs.
        final AuthUiEvent authUiEvent = (AuthUiEvent) obj;
        boolean isSettingsEvent = authUiEvent instanceof SettingsEvent;
        final OnboardingActivityE onboardingActivityE = this.activity;
        // The settings event opens the cookies dialog. It is the first branch that checks type
        // with instanceof; most of the later singleton events are matched by equality with their
        // INSTANCE.
        if (isSettingsEvent) {
            // Static read kept only to trigger the activity's class initialization.
            int i2 = OnboardingActivityE.CLASS_INIT;
            FragmentManager supportFragmentManager = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            CookiesDialogFragment2 dialogFragment = new CookiesDialogFragment2();
            String name = CookiesDialogFragment2.class.getName();
            // A new transaction is built only when the manager finds no fragment under the
            // class-name tag, so a repeated event while that tag is present adds nothing.
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
                fragmentTransaction.c(0, dialogFragment, name, 1);
                fragmentTransaction.e(true);
            }
        } else if (ym.j.a(authUiEvent, MaintenanceEvent.INSTANCE)) {
            int i10 = OnboardingActivityE.CLASS_INIT;
            HealthCheckDialog healthCheckDialog = new HealthCheckDialog();
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            pairs[0] = new kotlin.Pair("VIEW_TYPE", ServiceStatusType.MAINTENANCE);
            healthCheckDialog.setArguments(za.f_2.k(pairs));
            FragmentManager supportFragmentManager2 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager2);
            String name2 = HealthCheckDialog.class.getName();
            // Both health-check branches look up the same HealthCheckDialog tag, so an
            // update-required event that arrives while the maintenance dialog is registered shows
            // nothing new.
            if (supportFragmentManager2.findFragmentByTag(name2) == null) {
                androidx.fragment.app.a_2 fragmentTransaction2 = new androidx.fragment.app.a_2(supportFragmentManager2);
                fragmentTransaction2.c(0, healthCheckDialog, name2, 1);
                fragmentTransaction2.e(true);
            }
        } else if (ym.j.a(authUiEvent, UpdateRequiredEvent.INSTANCE)) {
            int i11 = OnboardingActivityE.CLASS_INIT;
            HealthCheckDialog healthCheckDialog2 = new HealthCheckDialog();
            kotlin.Pair[] pairs2 = new kotlin.Pair[1];
            pairs2[0] = new kotlin.Pair("VIEW_TYPE", ServiceStatusType.UPDATE_REQUIRED);
            healthCheckDialog2.setArguments(za.f_2.k(pairs2));
            FragmentManager supportFragmentManager3 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager3);
            String name3 = HealthCheckDialog.class.getName();
            if (supportFragmentManager3.findFragmentByTag(name3) == null) {
                androidx.fragment.app.a_2 fragmentTransaction3 = new androidx.fragment.app.a_2(supportFragmentManager3);
                fragmentTransaction3.c(0, healthCheckDialog2, name3, 1);
                fragmentTransaction3.e(true);
            }
        } else if (ym.j.a(authUiEvent, ErrorOccurredEvent.INSTANCE)) {
            int i12 = OnboardingActivityE.CLASS_INIT;
            // A generic error shows only a toast and leaves the email field and button as they
            // are.
            AppUtils.showToast(onboardingActivityE, R.string.error_occurred);
        } else if (authUiEvent instanceof InvalidEmailEvent) {
            EmailValidationError emailValidationError = ((InvalidEmailEvent) authUiEvent).error;
            int i13 = OnboardingActivityE.CLASS_INIT;
            // Only INVALID_MISSING_AT picks error_email_message. Every other validation error
            // shares login_error_invalid_email, so an address with an "@" but a bad domain gets
            // the second text.
            String string = emailValidationError == EmailValidationError.INVALID_MISSING_AT ? onboardingActivityE.getString(R.string.error_email_message) : onboardingActivityE.getString(R.string.login_error_invalid_email);
            ym.j.b(string);
            // The message goes on the text input held in the binding's z view, so it must be the
            // email field for this to work.
            o3_2 onboardingBinding = onboardingActivityE.binding;
            ym.j.b(onboardingBinding);
            ((DefaultTextInputView) onboardingBinding.z).setError(string);
        } else if (ym.j.a(authUiEvent, LoadingEvent.INSTANCE)) {
            // Loading disables the email input and starts the button's progress state. ReloadEvent
            // below undoes both, so the two events must come in pairs or the form stays locked.
            o3_2 onboardingBinding2 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding2);
            ((DefaultTextInputView) onboardingBinding2.z).setEnabled(false);
            o3_2 onboardingBinding3 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding3);
            ((ProgressButton) onboardingBinding3.c).startLoading();
        } else if (ym.j.a(authUiEvent, ReloadEvent.INSTANCE)) {
            o3_2 onboardingBinding4 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding4);
            ((DefaultTextInputView) onboardingBinding4.z).setEnabled(true);
            o3_2 onboardingBinding5 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding5);
            ((ProgressButton) onboardingBinding5.c).stopLoading();
        } else if (ym.j.a(authUiEvent, EmailNotFoundEvent.INSTANCE)) {
            kotlin.Pair[] pairs3 = new kotlin.Pair[2];
            o3_2 onboardingBinding6 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding6);
            String email = kotlin.text.StringsKt.trim(((DefaultTextInputView) onboardingBinding6.z).getEditText().getText().toString()).toString();
            ym.j.e("email", email);
            UnsupportedProviderDialog unsupportedProviderDialog = new UnsupportedProviderDialog();
            pairs3[0] = new kotlin.Pair("EMAIL", email);
            // KEY_NOT_FOUND set to true is what separates this not-found case from the
            // unsupported-provider case, which builds the same dialog class through the factory.
            pairs3[1] = new kotlin.Pair("KEY_NOT_FOUND", Boolean.TRUE);
            unsupportedProviderDialog.setArguments(za.f_2.k(pairs3));
            FragmentManager supportFragmentManager4 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager4);
            String name4 = UnsupportedProviderDialog.class.getName();
            // This tag is shared with the unsupported-provider branch, so while either dialog is
            // registered, an event of the other kind adds nothing.
            if (supportFragmentManager4.findFragmentByTag(name4) == null) {
                androidx.fragment.app.a_2 fragmentTransaction4 = new androidx.fragment.app.a_2(supportFragmentManager4);
                fragmentTransaction4.c(0, unsupportedProviderDialog, name4, 1);
                fragmentTransaction4.e(true);
            }
        } else if (ym.j.a(authUiEvent, ShowIntroEvent.INSTANCE)) {
            int i14 = OnboardingActivityE.CLASS_INIT;
            // The intro event shows NewAccountOnlyDialog with no arguments, behind the same
            // single-instance tag check.
            NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
            FragmentManager supportFragmentManager5 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager5);
            String name5 = NewAccountOnlyDialog.class.getName();
            if (supportFragmentManager5.findFragmentByTag(name5) == null) {
                androidx.fragment.app.a_2 fragmentTransaction5 = new androidx.fragment.app.a_2(supportFragmentManager5);
                fragmentTransaction5.c(0, newAccountOnlyDialog, name5, 1);
                fragmentTransaction5.e(true);
            }
        } else if (authUiEvent instanceof ShowMagicLink) {
            UserProviderData userProviderData = ((ShowMagicLink) authUiEvent).userProviderData;
            int i15 = OnboardingActivityE.CLASS_INIT;
            // A magic-link event is logged as a "known" start click. It then opens
            // EmailMagicLinkActivity with the provider data and KEY_REQUESTED set to true.
            onboardingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", onboardingActivityE.getPreferencesManager().getOnboardingVersion(), true);
            onboardingActivityE.startActivity(CoroutineUtils.createIntent(onboardingActivityE, EmailMagicLinkActivity.class, new kotlin.Pair[]{new kotlin.Pair("USER_PROVIDER_DATA", userProviderData), new kotlin.Pair("KEY_REQUESTED", Boolean.TRUE)}));
        } else if (authUiEvent instanceof ShowUserForm) {
            UserProviderData userProviderData2 = ((ShowUserForm) authUiEvent).userProviderData;
            int i16 = OnboardingActivityE.CLASS_INIT;
            // A user-form event is logged as a "new" start click plus a provider info event. Only
            // the provider data is passed to UserFormActivity.
            onboardingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "new", onboardingActivityE.getPreferencesManager().getOnboardingVersion(), true);
            Analytics.track(onboardingActivityE.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData2.getProvider(), null, 24);
            onboardingActivityE.startActivity(CoroutineUtils.createIntent(onboardingActivityE, UserFormActivity.class, new kotlin.Pair[]{new kotlin.Pair("USER_PROVIDER_DATA", userProviderData2)}));
        } else if (authUiEvent instanceof KnownProviderConnectedEvent) {
            UserProviderData userProviderData3 = ((KnownProviderConnectedEvent) authUiEvent).userProviderData;
            int i17 = OnboardingActivityE.CLASS_INIT;
            // A known-provider event logs the same "known" click and provider info as above. It
            // then leads to a consent dialog rather than to a new activity.
            onboardingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", onboardingActivityE.getPreferencesManager().getOnboardingVersion(), true);
            Analytics.track(onboardingActivityE.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData3.getProvider(), null, 24);
            Bundle bundle = za.f_2.k(new kotlin.Pair[]{new kotlin.Pair("USER_PROVIDER_DATA", userProviderData3)});
            // The bundle is built before this check. When CommonUtils.application is null, the
            // branch ends in throw null and no consent dialog is shown.
            if (CommonUtils.application == null) {
                ym.j.k("application");
                throw null;
            }
            ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
            consentDialogFragment.setArguments(bundle);
            FragmentManager supportFragmentManager7 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager7);
            // Unlike the other dialog branches, this one goes through
            // FragmentExtensions.showDialog and makes no tag lookup of its own here.
            FragmentExtensions.showDialog(supportFragmentManager7, consentDialogFragment);
        } else if (authUiEvent instanceof InvalidGrantEvent) {
            UserProviderData userProviderData4 = ((InvalidGrantEvent) authUiEvent).userProviderData;
            int i18 = OnboardingActivityE.CLASS_INIT;
            onboardingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "invalid_grant", onboardingActivityE.getPreferencesManager().getOnboardingVersion(), true);
            // For an invalid grant, a login is started again through the activity's auth launcher.
            // The provider and email come from the event, and IS_OAUTH carries the data's OAuth
            // flag.
            Bundle bundle2 = za.f_2.k(new kotlin.Pair[]{new kotlin.Pair("IS_OAUTH", userProviderData4.isOAuth())});
            ((AuthLauncher) onboardingActivityE.authLauncher.getValue()).launchAuthActivity(userProviderData4.getProvider(), userProviderData4.getEmail(), bundle2);
        } else if (authUiEvent instanceof UnsupportedProviderEvent) {
            EmailProviderNotSupportedException.UnsupportedCause cause = ((UnsupportedProviderEvent) authUiEvent).cause;
            int i19 = OnboardingActivityE.CLASS_INIT;
            Analytics.track(onboardingActivityE.getAnalyticsManager(), EventType.POPUP, AnalyticsCategory.UNKNOWN_PROVIDER, null, null, 12);
            o3_2 onboardingBinding7 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding7);
            // The unsupported-provider dialog is built by the factory from the trimmed email text
            // and the event's cause. First a popup event is logged under UNKNOWN_PROVIDER.
            UnsupportedProviderDialog newInstance$app_release = UnsupportedEmailDialogFactory.newInstance(kotlin.text.StringsKt.trim(((DefaultTextInputView) onboardingBinding7.z).getEditText().getText().toString()).toString(), cause);
            FragmentManager supportFragmentManager6 = onboardingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager6);
            String name6 = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager6.findFragmentByTag(name6) == null) {
                androidx.fragment.app.a_2 fragmentTransaction6 = new androidx.fragment.app.a_2(supportFragmentManager6);
                fragmentTransaction6.c(0, newInstance$app_release, name6, 1);
                fragmentTransaction6.e(true);
            }
        } else if (authUiEvent instanceof ComposeContentEvent) {
            Object content = ((ComposeContentEvent) authUiEvent).content;
            o3_2 onboardingBinding8 = onboardingActivityE.binding;
            ym.j.b(onboardingBinding8);
            // Compose content from the event is set on the binding's e view, so each such event
            // replaces whatever content that view held before.
            ComposeView composeView = (ComposeView) onboardingBinding8.e;
            composeView.setContent(y0.b_2.d(-1387303526, new ContentLambda(28, content, onboardingActivityE), true));
        } else if (authUiEvent instanceof UnknownHostFailure) {
            UnknownHostException unknownHostException = ((UnknownHostFailure) authUiEvent).exception;
            int i20 = OnboardingActivityE.CLASS_INIT;
            // An unknown-host failure is not shown here directly. The exception and the activity
            // go to an ActionCoroutine, which is passed along with the activity's lifecycle scope.
            in.a0_2.t(LifecycleOwnerKt.getLifecycleScope(onboardingActivityE), null, new ActionCoroutine(onboardingActivityE, unknownHostException, null, 25), 3);
        }
        // Every branch, and an event that matches none, ends here with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
