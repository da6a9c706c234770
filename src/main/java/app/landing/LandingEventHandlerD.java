/*
 * Turns each AuthUiEvent emitted for LandingActivityD into one UI action on that activity: a
 * dialog, a message, an input error, a loading state, a new activity, an authentication launch,
 * new Compose content or a hand-off of a network failure. invoke walks a single if/else chain, so
 * only the first matching branch runs and an event no branch matches does nothing. Singleton
 * events are tested against their INSTANCE value and data-carrying events with instanceof.
 * Branches that read the layout need the activity's binding to be set before events arrive.
 */
package app.landing;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsCategory;
import events.EventType;
import app.attachments.ActionCoroutine;
import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;
import app.auth3.AuthLauncher;
import app.util.CommonUtils;
import io.solvevia.android.databinding.ActivityLandingDBinding;
import app.consent2.CookiesDialogFragment2;
import app.flow.EmailValidationError;
import app.fragments.FragmentExtensions;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.helpers.AppUtils;
import app.landing.compose.ContentLambda;
import app.resource.AnalyticsUtils;
import app.util.CoroutineUtils;
import tracking.Analytics;
import auth.consent.ConsentDialogFragment;

import com.albenor.auth.EmailProviderNotSupportedException;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import io.solvevia.android.view.common.DefaultTextInputViewVariant;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandingEventHandlerD extends Lambda implements Function1 {
    /**
     * Every branch acts on this activity; dialogs, intents, bindings, preferences and analytics
     * all come from it.
     */
    public final LandingActivityD activity;

    public LandingEventHandlerD(LandingActivityD landingActivityD) {
        // super(1) gives the Kotlin lambda an arity of one, matching Function1.
        super(1);
        this.activity = landingActivityD;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an AuthUiEvent, so
        // callers must only pass those.
        AuthUiEvent authUiEvent = (AuthUiEvent) obj;
        boolean isMaintenance = ym.j.a(authUiEvent, MaintenanceEvent.INSTANCE);
        LandingActivityD landingActivityD = this.activity;
        // Maintenance and update-required both show HealthCheckDialog and differ only in
        // VIEW_TYPE. Both use the same class-name tag, so whichever dialog is showing blocks the
        // other until it is removed.
        if (isMaintenance) {
            int i = LandingActivityD.ID;
            Fragment healthCheckDialog = new HealthCheckDialog();
            Bundle arguments = AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.MAINTENANCE));
            // Arguments are attached before the fragment is added, since Android refuses
            // setArguments once the fragment's state has been saved.
            healthCheckDialog.setArguments(arguments);
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = HealthCheckDialog.class.getName();
            // The tag lookup keeps repeated events from stacking copies: a second MaintenanceEvent
            // while the dialog is present adds nothing.
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, healthCheckDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, UpdateRequiredEvent.INSTANCE)) {
            int i2 = LandingActivityD.ID;
            Fragment healthCheckDialog2 = new HealthCheckDialog();
            Bundle arguments2 = AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.UPDATE_REQUIRED));
            healthCheckDialog2.setArguments(arguments2);
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = HealthCheckDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, healthCheckDialog2, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, ErrorOccurredEvent.INSTANCE)) {
            int i3 = LandingActivityD.ID;
            // Generic failure: only the fixed error_occurred string is shown, with no dialog and
            // no analytics.
            AppUtils.showMessage(landingActivityD, R.string.error_occurred);
        } else if (authUiEvent instanceof InvalidEmailEvent) {
            EmailValidationError emailValidationError = ((InvalidEmailEvent) authUiEvent).error;
            int i4 = LandingActivityD.ID;
            // Only INVALID_MISSING_AT selects error_email_message; every other
            // EmailValidationError, null included, falls through to login_error_invalid_email.
            String string = emailValidationError == EmailValidationError.INVALID_MISSING_AT ? landingActivityD.getString(R.string.error_email_message) : landingActivityD.getString(R.string.login_error_invalid_email);
            ym.j.b(string);
            ActivityLandingDBinding viewBinding = landingActivityD.binding;
            // The binding must exist before this event arrives; when it is null the branch ends in
            // a throw and never touches the view.
            if (viewBinding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((DefaultTextInputViewVariant) viewBinding.emailInput).setError(string);
        } else if (ym.j.a(authUiEvent, LoadingEvent.INSTANCE)) {
            ActivityLandingDBinding viewBinding = landingActivityD.binding;
            if (viewBinding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((DefaultTextInputViewVariant) viewBinding.emailInput).setEnabled(false);
            ActivityLandingDBinding viewBinding2 = landingActivityD.binding;
            if (viewBinding2 == null) {
                ym.j.k("binding");
                throw null;
            }
            ((ProgressButton) viewBinding2.progressButton).showLoading();
        } else if (ym.j.a(authUiEvent, ReloadEvent.INSTANCE)) {
            int i5 = LandingActivityD.ID;
            // Reloading is left entirely to the activity.
            landingActivityD.reload();
        } else if (ym.j.a(authUiEvent, EmailNotFoundEvent.INSTANCE)) {
            ActivityLandingDBinding viewBinding = landingActivityD.binding;
            if (viewBinding == null) {
                ym.j.k("binding");
                throw null;
            }
            // The email is read from the field at this moment and trimmed at both ends, so "  jo "
            // becomes "jo"; the event itself carries no address.
            String email = kotlin.text.StringsKt.trim(((DefaultTextInputViewVariant) viewBinding.emailInput).getEditText().getText().toString()).toString();
            ym.j.e("email", email);
            Fragment unsupportedProviderDialog = new UnsupportedProviderDialog();
            // This branch builds UnsupportedProviderDialog directly from EMAIL and a true
            // KEY_NOT_FOUND flag. The UnsupportedProviderEvent branch builds it through the
            // factory instead, and both use one tag, so only one of the two can be showing at a
            // time.
            Bundle arguments3 = AnalyticsUtils.toBundle(new Pair("EMAIL", email), new Pair("KEY_NOT_FOUND", Boolean.TRUE));
            unsupportedProviderDialog.setArguments(arguments3);
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, unsupportedProviderDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, ShowIntroEvent.INSTANCE)) {
            int i6 = LandingActivityD.ID;
            // NewAccountOnlyDialog takes no arguments; only the tag check guards against
            // duplicates.
            NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = NewAccountOnlyDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, newAccountOnlyDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof SettingsEvent) {
            int i7 = LandingActivityD.ID;
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            // Only the event's type matters here; nothing inside SettingsEvent is read before the
            // cookies dialog opens.
            CookiesDialogFragment2 cookiesDialogFragment2 = new CookiesDialogFragment2();
            String name = CookiesDialogFragment2.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, cookiesDialogFragment2, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof ShowMagicLink) {
            UserProviderData userProviderData = ((ShowMagicLink) authUiEvent).userProviderData;
            int i8 = LandingActivityD.ID;
            // The START click is tracked before navigating, labelled "known" and carrying the
            // landing version stored in preferences.
            landingActivityD.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityD.getPreferencesManager().getLandingVersion(), true);
            // The magic-link screen receives the provider data plus a KEY_REQUESTED flag set to
            // true.
            landingActivityD.startActivity(CoroutineUtils.createIntent(landingActivityD, EmailMagicLinkActivity.class, new Pair("USER_PROVIDER_DATA", userProviderData), new Pair("KEY_REQUESTED", Boolean.TRUE)));
        } else if (authUiEvent instanceof ShowUserForm) {
            UserProviderData userProviderData = ((ShowUserForm) authUiEvent).userProviderData;
            int i9 = LandingActivityD.ID;
            // A new user is tracked with the "new" label and a separate PROVIDER info event naming
            // the provider, then the user form opens with the provider data.
            landingActivityD.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "new", landingActivityD.getPreferencesManager().getLandingVersion(), true);
            Analytics.logEvent(landingActivityD.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData.getProvider(), null, 24);
            landingActivityD.startActivity(CoroutineUtils.createIntent(landingActivityD, UserFormActivity.class, new Pair("USER_PROVIDER_DATA", userProviderData)));
        } else if (authUiEvent instanceof KnownProviderConnectedEvent) {
            UserProviderData userProviderData = ((KnownProviderConnectedEvent) authUiEvent).userProviderData;
            int i10 = LandingActivityD.ID;
            landingActivityD.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityD.getPreferencesManager().getLandingVersion(), true);
            Analytics.logEvent(landingActivityD.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData.getProvider(), null, 24);
            // The provider data reaches ConsentDialogFragment only through this argument bundle.
            Bundle asBundle = AnalyticsUtils.toBundle(new Pair("USER_PROVIDER_DATA", userProviderData));
            // CommonUtils.application must already be set; if it is null, the branch throws before
            // any dialog is built.
            if (CommonUtils.application == null) {
                ym.j.k("application");
                throw null;
            }
            ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
            consentDialogFragment.setArguments(asBundle);
            FragmentManager supportFragmentManager2 = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager2);
            // Unlike the other dialogs, this one goes through FragmentExtensions.showDialog
            // instead of the inline class-name tag check.
            FragmentExtensions.showDialog(supportFragmentManager2, consentDialogFragment);
        } else if (authUiEvent instanceof InvalidGrantEvent) {
            UserProviderData userProviderData = ((InvalidGrantEvent) authUiEvent).userProviderData;
            int i11 = LandingActivityD.ID;
            // A rejected grant is tracked under the "invalid_grant" label before authentication is
            // relaunched.
            landingActivityD.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "invalid_grant", landingActivityD.getPreferencesManager().getLandingVersion(), true);
            // Only the OAuth flag goes into the extra bundle; provider and email are passed to
            // launchAuthActivity as separate arguments.
            Bundle asBundle2 = AnalyticsUtils.toBundle(new Pair("IS_OAUTH", userProviderData.isOAuth()));
            ((AuthLauncher) landingActivityD.authLauncher.getValue()).launchAuthActivity(userProviderData.getProvider(), userProviderData.getEmail(), asBundle2);
        } else if (authUiEvent instanceof UnsupportedProviderEvent) {
            EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = ((UnsupportedProviderEvent) authUiEvent).cause;
            int i12 = LandingActivityD.ID;
            // The unknown-provider popup is logged before the dialog is built, so it is counted
            // even when the tag check then drops the dialog.
            Analytics.logEvent(landingActivityD.getAnalyticsManager(), EventType.POPUP, AnalyticsCategory.UNKNOWN_PROVIDER, null, null, 12);
            ActivityLandingDBinding viewBinding = landingActivityD.binding;
            if (viewBinding == null) {
                ym.j.k("binding");
                throw null;
            }
            // The factory receives the trimmed field text and the cause carried by the event.
            UnsupportedProviderDialog unsupportedProviderDialog = UnsupportedEmailDialogFactory.newInstance(kotlin.text.StringsKt.trim(((DefaultTextInputViewVariant) viewBinding.emailInput).getEditText().getText().toString()).toString(), unsupportedCause);
            FragmentManager supportFragmentManager = landingActivityD.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, unsupportedProviderDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof ComposeContentEvent) {
            Object content = ((ComposeContentEvent) authUiEvent).content;
            ActivityLandingDBinding viewBinding = landingActivityD.binding;
            if (viewBinding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((ComposeView) viewBinding.composeView).setContent(y0.b_2.d(-764356765, new ContentLambda(24, content, landingActivityD), true));
        } else if (authUiEvent instanceof UnknownHostFailure) {
            UnknownHostException unknownHostException = ((UnknownHostFailure) authUiEvent).exception;
            int i13 = LandingActivityD.ID;
            // The exception goes into an ActionCoroutine together with the activity, and the
            // activity's lifecycleScope, which Android cancels when the activity is destroyed, is
            // passed alongside it.
            in.a0_2.t(LifecycleOwnerKt.getLifecycleScope(landingActivityD), null, new ActionCoroutine(landingActivityD, unknownHostException, null, 16), 3);
        }
        // Every call returns Unit, whether a branch ran or the event was ignored.
        return Unit.INSTANCE;
    }
}
