/*
 * Reacts to each AuthUiEvent from the landing flow by changing the LandingActivityC it holds.
 * Depending on the event it shows a dialog, a toast or an input error, switches the form into its
 * loading look, or reloads. It can also render provider suggestions into the Compose view, start
 * the magic-link or user-form screen, launch re-authentication, or start a coroutine for an
 * unknown-host failure. Singleton events are matched by equality and events that carry data by
 * type, tested in a fixed order, and an event that matches nothing leaves the screen untouched.
 * Branches that touch the email field or Compose view need the activity's binding to be set.
 */
package app.landing;

import android.os.Bundle;

import io.solvevia.android.databinding.ActivityLandingCBinding;
import androidx.compose.ui.platform.ComposeView;
import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import tracking.Analytics;
import app.attachments.ActionCoroutine;
import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;
import app.auth3.AuthLauncher;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.util.CoroutineUtils;
import app.consent2.CookiesDialogFragment2;
import coroutines.CoroutineLauncher;
import analytics.AnalyticsCategory;
import events.EventType;
import app.flow.EmailValidationError;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.helpers.AppUtils;
import app.landing.compose.ContentLambda;
import app.resource.AnalyticsUtils;
import app.fragments.FragmentExtensions;

import auth.consent.ConsentDialogFragment;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.albenor.auth.EmailProviderNotSupportedException;

import ui.FoxConnectProvider;

public final class LandingStateHandler extends Lambda implements Function1 {
    /**
     * Every branch works through this activity: its binding, its fragment manager, its analytics
     * and its preferences.
     */
    public final LandingActivityC activity;

    public LandingStateHandler(LandingActivityC landingActivityC) {
        super(1);
        this.activity = landingActivityC;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null event passes this cast, matches no branch and is ignored; any object that is not
        // an AuthUiEvent throws ClassCastException here.
        AuthUiEvent uiEvent = (AuthUiEvent) obj;
        if (Intrinsics.areEqual(uiEvent, MaintenanceEvent.INSTANCE)) {
            LandingActivityC landingActivity = this.activity;
            HealthCheckDialog healthCheckDialog = new HealthCheckDialog();
            // The VIEW_TYPE argument tells the shared HealthCheckDialog to present the maintenance
            // case.
            healthCheckDialog.setArguments(AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.MAINTENANCE)));
            FragmentManager supportFragmentManager = landingActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The tag is the fully qualified class name, not the simple name. Adding only when no
            // fragment with that tag exists means repeated maintenance events, say three in a row,
            // leave one dialog on screen.
            String simpleName = HealthCheckDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(simpleName) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, healthCheckDialog, simpleName, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (Intrinsics.areEqual(uiEvent, UpdateRequiredEvent.INSTANCE)) {
            LandingActivityC landingActivity2 = this.activity;
            HealthCheckDialog healthCheckDialog2 = new HealthCheckDialog();
            healthCheckDialog2.setArguments(AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.UPDATE_REQUIRED)));
            FragmentManager supportFragmentManager2 = landingActivity2.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            // This tag equals the one used for maintenance, so while a maintenance dialog is
            // present an update-required event adds nothing, and the reverse holds as well.
            String simpleName2 = HealthCheckDialog.class.getName();
            if (supportFragmentManager2.findFragmentByTag(simpleName2) == null) {
                BackStackRecord backStackRecord2 = new BackStackRecord(supportFragmentManager2);
                backStackRecord2.doAddOp(0, healthCheckDialog2, simpleName2, 1);
                backStackRecord2.commitInternal(true);
            }
        } else if (Intrinsics.areEqual(uiEvent, ErrorOccurredEvent.INSTANCE)) {
            LandingActivityC landingActivity3 = this.activity;
            // A generic error gets only a short toast; the form state is left as it is.
            AppUtils.showToast(landingActivity3, R.string.error_occurred);
        } else if (uiEvent instanceof InvalidEmailEvent) {
            InvalidEmailEvent invalidEmailEvent = (InvalidEmailEvent) uiEvent;
            LandingActivityC landingActivityC = this.activity;
            EmailValidationError emailValidationError = invalidEmailEvent.error;
            ActivityLandingCBinding landingBinding = null;
            // A missing @ sign gets its own message; every other validation error shares the
            // generic invalid-email text.
            String string = emailValidationError == EmailValidationError.INVALID_MISSING_AT ? landingActivityC.getString(R.string.error_email_message) : landingActivityC.getString(R.string.login_error_invalid_email);
            Intrinsics.checkNotNull(string);
            ActivityLandingCBinding landingBinding2 = landingActivityC.binding;
            if (landingBinding2 != null) {
                landingBinding = landingBinding2;
            } else {
                // This call throws, so setError below never runs on a null binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ((DefaultTextInputView) landingBinding.emailInput).setError(string);
        } else if (Intrinsics.areEqual(uiEvent, LoadingEvent.INSTANCE)) {
            LandingActivityC landingActivity = this.activity;
            ActivityLandingCBinding binding = landingActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DefaultTextInputView) binding.emailInput).setEnabled(false);
            ActivityLandingCBinding binding2 = landingActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ProgressButton) binding2.submitButton).showProgress();
        } else if (Intrinsics.areEqual(uiEvent, ReloadEvent.INSTANCE)) {
            // Reloading is left entirely to the activity.
            this.activity.reload();
        } else if (Intrinsics.areEqual(uiEvent, EmailNotFoundEvent.INSTANCE)) {
            LandingActivityC landingActivity2 = this.activity;
            ActivityLandingCBinding binding3 = landingActivity2.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            DefaultTextInputView emailInput = (DefaultTextInputView) binding3.emailInput;
            String obj2 = StringsKt.trim(emailInput.getEditText().getText().toString()).toString();
            UnsupportedProviderDialog unsupportedProviderDialog = new UnsupportedProviderDialog();
            // KEY_NOT_FOUND set to true marks this use of the unsupported-provider dialog as the
            // email-not-found case.
            unsupportedProviderDialog.setArguments(AnalyticsUtils.toBundle(new Pair("EMAIL", obj2), new Pair("KEY_NOT_FOUND", Boolean.TRUE)));
            FragmentManager supportFragmentManager3 = landingActivity2.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
            String name = UnsupportedProviderDialog.class.getName();
            // The tag is shared with the unsupported-provider branch, so at most one of the two
            // dialogs is added at a time.
            if (supportFragmentManager3.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord3 = new BackStackRecord(supportFragmentManager3);
                backStackRecord3.doAddOp(0, unsupportedProviderDialog, name, 1);
                backStackRecord3.commitInternal(true);
            }
        } else if (Intrinsics.areEqual(uiEvent, ShowIntroEvent.INSTANCE)) {
            LandingActivityC landingActivity3 = this.activity;
            // This dialog is shown without arguments, under the same add-once-by-tag rule as the
            // others.
            NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
            FragmentManager supportFragmentManager4 = landingActivity3.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "getSupportFragmentManager(...)");
            String name2 = NewAccountOnlyDialog.class.getName();
            if (supportFragmentManager4.findFragmentByTag(name2) == null) {
                BackStackRecord backStackRecord4 = new BackStackRecord(supportFragmentManager4);
                backStackRecord4.doAddOp(0, newAccountOnlyDialog, name2, 1);
                backStackRecord4.commitInternal(true);
            }
        } else if (uiEvent instanceof SettingsEvent) {
            // The SettingsEvent's own contents are not read; the event only opens the cookies
            // dialog.
            LandingActivityC landingActivity4 = this.activity;
            FragmentManager supportFragmentManager5 = landingActivity4.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager5, "getSupportFragmentManager(...)");
            CookiesDialogFragment2 cookiesDialogFragment2 = new CookiesDialogFragment2();
            String name3 = CookiesDialogFragment2.class.getName();
            if (supportFragmentManager5.findFragmentByTag(name3) == null) {
                BackStackRecord backStackRecord5 = new BackStackRecord(supportFragmentManager5);
                backStackRecord5.doAddOp(0, cookiesDialogFragment2, name3, 1);
                backStackRecord5.commitInternal(true);
            }
        } else if (uiEvent instanceof ShowMagicLink) {
            ShowMagicLink showMagicLink = (ShowMagicLink) uiEvent;
            UserProviderData userProviderData = showMagicLink.userProviderData;
            LandingActivityC landingActivityC2 = this.activity;
            // Analytics records a start click labelled known, tagged with the landing version from
            // preferences, before the magic-link screen starts.
            landingActivityC2.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityC2.getPreferencesManager().getLandingVersion(), true);
            // KEY_REQUESTED set to true travels with the provider data to the magic-link activity.
            Pair[] pairArr = {new Pair("USER_PROVIDER_DATA", userProviderData), new Pair("KEY_REQUESTED", Boolean.TRUE)};
            LandingActivityC activity = this.activity;
            landingActivityC2.startActivity(CoroutineUtils.createIntent(activity, EmailMagicLinkActivity.class, pairArr));
        } else if (uiEvent instanceof ShowUserForm) {
            ShowUserForm showUserForm = (ShowUserForm) uiEvent;
            UserProviderData userProviderData2 = showUserForm.userProviderData;
            LandingActivityC landingActivityC3 = this.activity;
            // A new user logs a start click labelled new plus a provider info event, then goes to
            // the user form with the provider data.
            landingActivityC3.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "new", landingActivityC3.getPreferencesManager().getLandingVersion(), true);
            Analytics.track(landingActivityC3.getAnalytics(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData2.getProvider(), null, 24);
            landingActivityC3.startActivity(CoroutineUtils.createIntent(landingActivityC3, UserFormActivity.class, new Pair("USER_PROVIDER_DATA", userProviderData2)));
        } else if (uiEvent instanceof KnownProviderConnectedEvent) {
            KnownProviderConnectedEvent knownProviderConnectedEvent = (KnownProviderConnectedEvent) uiEvent;
            UserProviderData userProviderData3 = knownProviderConnectedEvent.userProviderData;
            LandingActivityC landingActivityC4 = this.activity;
            // Logs the same known-user start click as the magic-link branch, plus the provider
            // info event, before asking for consent.
            landingActivityC4.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityC4.getPreferencesManager().getLandingVersion(), true);
            Analytics.track(landingActivityC4.getAnalytics(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData3.getProvider(), null, 24);
            Bundle bundle = AnalyticsUtils.toBundle(new Pair("USER_PROVIDER_DATA", userProviderData3));
            // FoxConnectProvider.application has to be set by this point, or this branch throws
            // before any dialog is created.
            if (FoxConnectProvider.application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
            consentDialogFragment.setArguments(bundle);
            FragmentManager supportFragmentManager6 = landingActivityC4.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager6, "getSupportFragmentManager(...)");
            // Unlike the other dialogs here, this one is shown through
            // FragmentExtensions.showDialog rather than through the tag check in this method.
            FragmentExtensions.showDialog(supportFragmentManager6, consentDialogFragment);
        } else if (uiEvent instanceof InvalidGrantEvent) {
            InvalidGrantEvent invalidGrantEvent = (InvalidGrantEvent) uiEvent;
            UserProviderData userProviderData4 = invalidGrantEvent.userProviderData;
            LandingActivityC landingActivityC5 = this.activity;
            // This case is logged with the invalid_grant label before authentication is started
            // again.
            landingActivityC5.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "invalid_grant", landingActivityC5.getPreferencesManager().getLandingVersion(), true);
            // The bundle carries whether the provider uses OAuth; the launcher, taken from the
            // activity's lazy authLauncher, receives it together with the provider and email from
            // the event.
            Bundle bundle2 = AnalyticsUtils.toBundle(new Pair("IS_OAUTH", userProviderData4.isOAuth()));
            ((AuthLauncher) landingActivityC5.authLauncher.getValue()).launchAuthActivity(userProviderData4.getProvider(), userProviderData4.getEmail(), bundle2);
        } else if (uiEvent instanceof UnsupportedProviderEvent) {
            UnsupportedProviderEvent unsupportedProviderEvent = (UnsupportedProviderEvent) uiEvent;
            EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = unsupportedProviderEvent.cause;
            LandingActivityC landingActivityC6 = this.activity;
            // The popup is logged before the dialog is built, so it is counted even when a dialog
            // with that tag already exists and nothing new is added.
            Analytics.track(landingActivityC6.getAnalytics(), EventType.POPUP, AnalyticsCategory.UNKNOWN_PROVIDER, null, null, 12);
            ActivityLandingCBinding binding4 = landingActivityC6.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The factory receives the trimmed text of the email field and the cause carried by
            // the event.
            UnsupportedProviderDialog newInstance = UnsupportedEmailDialogFactory.newInstance(StringsKt.trim(((DefaultTextInputView) binding4.emailInput).getEditText().getText().toString()).toString(), unsupportedCause);
            FragmentManager supportFragmentManager7 = landingActivityC6.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager7, "getSupportFragmentManager(...)");
            String name4 = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager7.findFragmentByTag(name4) == null) {
                BackStackRecord backStackRecord6 = new BackStackRecord(supportFragmentManager7);
                backStackRecord6.doAddOp(0, newInstance, name4, 1);
                backStackRecord6.commitInternal(true);
            }
        } else if (uiEvent instanceof ComposeContentEvent) {
            ComposeContentEvent composeContentEvent = (ComposeContentEvent) uiEvent;
            LandingActivityC landingActivityC7 = this.activity;
            // The content is the provider list that LandingViewModel.onEmailChanged matched
            // against the typed text.
            Object list = composeContentEvent.content;
            ActivityLandingCBinding landingBinding2 = landingActivityC7.binding;
            // Each such event replaces the Compose view's content with a new composable built from
            // the list and the activity.
            if (landingBinding2 != null) {
                ((ComposeView) landingBinding2.composeView).setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-555688253, true, new ContentLambda(23, list, landingActivityC7)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (uiEvent instanceof UnknownHostFailure) {
            UnknownHostFailure unknownHostFailure = (UnknownHostFailure) uiEvent;
            LandingActivityC landingActivityC8 = this.activity;
            // The failure's exception is handed to a coroutine launched from the activity's
            // lifecycle scope.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(landingActivityC8), null, new ActionCoroutine(landingActivityC8, unknownHostFailure.exception, null, 14), 3);
        }
        // Every path ends here, including events that matched no branch.
        return Unit.INSTANCE;
    }
}
