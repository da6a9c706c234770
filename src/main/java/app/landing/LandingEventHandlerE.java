/*
 * Dispatches each AuthUiEvent emitted for LandingActivityE to one UI reaction on that activity: a
 * health-check, provider, intro, cookie or consent dialog, a message, an email error, a loading
 * state, a new activity, an authentication launch, new Compose content or a hand-off of a network
 * failure. invoke tests the event through one if/else chain, so the first matching branch wins and
 * unknown events are ignored. Most dialogs are added only when no fragment with their class-name
 * tag exists yet. Branches that touch the layout require the activity's binding to be assigned
 * beforehand.
 */
package app.landing;

import android.os.Bundle;

import io.solvevia.android.databinding.ActivityLandingEBinding;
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
import io.solvevia.android.view.landing.LandingActivityE;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandingEventHandlerE extends Lambda implements Function1 {
    /**
     * The single activity whose fragment manager, binding, preferences and analytics manager every
     * branch uses.
     */
    public final LandingActivityE activity;

    public LandingEventHandlerE(LandingActivityE landingActivityE) {
        // super(1) records a lambda arity of one, as Function1 requires.
        super(1);
        this.activity = landingActivityE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing anything other than an AuthUiEvent makes this cast throw ClassCastException.
        AuthUiEvent authUiEvent = (AuthUiEvent) obj;
        boolean isMaintenance = ym.j.a(authUiEvent, MaintenanceEvent.INSTANCE);
        LandingActivityE landingActivityE = this.activity;
        // Maintenance and update-required share HealthCheckDialog and its tag and differ only in
        // the VIEW_TYPE value, so while one is showing the other is not added.
        if (isMaintenance) {
            int i = LandingActivityE.ID;
            Fragment healthCheckDialog = new HealthCheckDialog();
            Bundle arguments = AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.MAINTENANCE));
            // Arguments go on before the add, because Android rejects setArguments after the
            // fragment's state is saved.
            healthCheckDialog.setArguments(arguments);
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = HealthCheckDialog.class.getName();
            // When a fragment with this tag already exists, the new dialog is simply dropped, so a
            // burst of identical events shows one dialog.
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, healthCheckDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, UpdateRequiredEvent.INSTANCE)) {
            int i2 = LandingActivityE.ID;
            Fragment healthCheckDialog2 = new HealthCheckDialog();
            Bundle arguments2 = AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", ServiceStatusType.UPDATE_REQUIRED));
            healthCheckDialog2.setArguments(arguments2);
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = HealthCheckDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, healthCheckDialog2, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, ErrorOccurredEvent.INSTANCE)) {
            int i3 = LandingActivityE.ID;
            // Shows the fixed error_occurred message; no detail about the failure is available in
            // this event.
            AppUtils.showMessage(landingActivityE, R.string.error_occurred);
        } else if (authUiEvent instanceof InvalidEmailEvent) {
            EmailValidationError emailValidationError = ((InvalidEmailEvent) authUiEvent).error;
            int i4 = LandingActivityE.ID;
            // INVALID_MISSING_AT maps to error_email_message; any other error value, null
            // included, maps to login_error_invalid_email.
            String string = emailValidationError == EmailValidationError.INVALID_MISSING_AT ? landingActivityE.getString(R.string.error_email_message) : landingActivityE.getString(R.string.login_error_invalid_email);
            ym.j.b(string);
            ActivityLandingEBinding binding = landingActivityE.binding;
            // A null binding means this branch cannot proceed; it ends in a throw before any view
            // is touched.
            if (binding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((DefaultTextInputViewVariant) binding.e).setError(string);
        } else if (ym.j.a(authUiEvent, LoadingEvent.INSTANCE)) {
            ActivityLandingEBinding binding = landingActivityE.binding;
            if (binding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((DefaultTextInputViewVariant) binding.e).setEnabled(false);
            ActivityLandingEBinding binding2 = landingActivityE.binding;
            if (binding2 == null) {
                ym.j.k("binding");
                throw null;
            }
            ((ProgressButton) binding2.c).showLoading();
        } else if (ym.j.a(authUiEvent, ReloadEvent.INSTANCE)) {
            int i5 = LandingActivityE.ID;
            // The activity performs the reload itself; no dialog or analytics accompany it.
            landingActivityE.reload();
        } else if (ym.j.a(authUiEvent, EmailNotFoundEvent.INSTANCE)) {
            ActivityLandingEBinding binding = landingActivityE.binding;
            if (binding == null) {
                ym.j.k("binding");
                throw null;
            }
            // The email shown in the dialog is the field's current text trimmed at both ends, e.g.
            // "  jo " becomes "jo".
            String email = kotlin.text.StringsKt.trim(((DefaultTextInputViewVariant) binding.e).getEditText().getText().toString()).toString();
            ym.j.e("email", email);
            Fragment unsupportedProviderDialog = new UnsupportedProviderDialog();
            // The dialog is built directly with EMAIL and KEY_NOT_FOUND set to true. It shares its
            // tag with the UnsupportedProviderEvent branch, so at most one such dialog is shown at
            // once.
            Bundle arguments3 = AnalyticsUtils.toBundle(new Pair("EMAIL", email), new Pair("KEY_NOT_FOUND", Boolean.TRUE));
            unsupportedProviderDialog.setArguments(arguments3);
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, unsupportedProviderDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (ym.j.a(authUiEvent, ShowIntroEvent.INSTANCE)) {
            int i6 = LandingActivityE.ID;
            // The intro dialog needs no arguments and relies only on the tag check against
            // duplicates.
            NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = NewAccountOnlyDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, newAccountOnlyDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof SettingsEvent) {
            int i7 = LandingActivityE.ID;
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            // SettingsEvent is recognised by type alone; the cookies dialog opens without reading
            // anything from the event.
            CookiesDialogFragment2 cookiesDialogFragment2 = new CookiesDialogFragment2();
            String name = CookiesDialogFragment2.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, cookiesDialogFragment2, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof ShowMagicLink) {
            UserProviderData userProviderData = ((ShowMagicLink) authUiEvent).userProviderData;
            int i8 = LandingActivityE.ID;
            // The click is tracked as "known" with the stored landing version before the
            // magic-link screen starts.
            landingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityE.getPreferencesManager().getLandingVersion(), true);
            // KEY_REQUESTED is always true on this path, alongside the provider data.
            landingActivityE.startActivity(CoroutineUtils.createIntent(landingActivityE, EmailMagicLinkActivity.class, new Pair("USER_PROVIDER_DATA", userProviderData), new Pair("KEY_REQUESTED", Boolean.TRUE)));
        } else if (authUiEvent instanceof ShowUserForm) {
            UserProviderData userProviderData = ((ShowUserForm) authUiEvent).userProviderData;
            int i9 = LandingActivityE.ID;
            // A new user gets two analytics calls, a START click labelled "new" and a PROVIDER
            // info event with the provider, before the user form opens.
            landingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "new", landingActivityE.getPreferencesManager().getLandingVersion(), true);
            Analytics.logEvent(landingActivityE.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData.getProvider(), null, 24);
            landingActivityE.startActivity(CoroutineUtils.createIntent(landingActivityE, UserFormActivity.class, new Pair("USER_PROVIDER_DATA", userProviderData)));
        } else if (authUiEvent instanceof KnownProviderConnectedEvent) {
            UserProviderData userProviderData = ((KnownProviderConnectedEvent) authUiEvent).userProviderData;
            int i10 = LandingActivityE.ID;
            landingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", landingActivityE.getPreferencesManager().getLandingVersion(), true);
            Analytics.logEvent(landingActivityE.getAnalyticsManager(), EventType.INFO, AnalyticsCategory.PROVIDER, userProviderData.getProvider(), null, 24);
            // The provider data is the only argument ConsentDialogFragment receives.
            Bundle asBundle = AnalyticsUtils.toBundle(new Pair("USER_PROVIDER_DATA", userProviderData));
            // This branch needs CommonUtils.application set; when it is null it throws before the
            // consent dialog exists.
            if (CommonUtils.application == null) {
                ym.j.k("application");
                throw null;
            }
            ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
            consentDialogFragment.setArguments(asBundle);
            FragmentManager supportFragmentManager2 = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager2);
            // Shown through FragmentExtensions.showDialog instead of the inline tag check used by
            // the other dialogs.
            FragmentExtensions.showDialog(supportFragmentManager2, consentDialogFragment);
        } else if (authUiEvent instanceof InvalidGrantEvent) {
            UserProviderData userProviderData = ((InvalidGrantEvent) authUiEvent).userProviderData;
            int i11 = LandingActivityE.ID;
            // The relaunch is preceded by a START click tracked under "invalid_grant".
            landingActivityE.getAnalyticsManager().trackEvent(EventType.CLICK, AnalyticsCategory.START, "invalid_grant", landingActivityE.getPreferencesManager().getLandingVersion(), true);
            // The extra bundle holds only IS_OAUTH; provider and email are passed to
            // launchAuthActivity directly.
            Bundle asBundle2 = AnalyticsUtils.toBundle(new Pair("IS_OAUTH", userProviderData.isOAuth()));
            ((AuthLauncher) landingActivityE.authLauncher.getValue()).launchAuthActivity(userProviderData.getProvider(), userProviderData.getEmail(), asBundle2);
        } else if (authUiEvent instanceof UnsupportedProviderEvent) {
            EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = ((UnsupportedProviderEvent) authUiEvent).cause;
            int i12 = LandingActivityE.ID;
            // The popup is logged first, so it is recorded even if the tag check then skips adding
            // the dialog.
            Analytics.logEvent(landingActivityE.getAnalyticsManager(), EventType.POPUP, AnalyticsCategory.UNKNOWN_PROVIDER, null, null, 12);
            ActivityLandingEBinding binding = landingActivityE.binding;
            if (binding == null) {
                ym.j.k("binding");
                throw null;
            }
            // The factory builds the dialog from the trimmed field text and the cause carried by
            // the event.
            UnsupportedProviderDialog unsupportedProviderDialog = UnsupportedEmailDialogFactory.newInstance(kotlin.text.StringsKt.trim(((DefaultTextInputViewVariant) binding.e).getEditText().getText().toString()).toString(), unsupportedCause);
            FragmentManager supportFragmentManager = landingActivityE.getSupportFragmentManager();
            ym.j.d("getSupportFragmentManager(...)", supportFragmentManager);
            String name = UnsupportedProviderDialog.class.getName();
            if (supportFragmentManager.findFragmentByTag(name) == null) {
                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.doAddOp(0, unsupportedProviderDialog, name, 1);
                backStackRecord.commitInternal(true);
            }
        } else if (authUiEvent instanceof ComposeContentEvent) {
            Object content = ((ComposeContentEvent) authUiEvent).content;
            ActivityLandingEBinding binding = landingActivityE.binding;
            if (binding == null) {
                ym.j.k("binding");
                throw null;
            }
            ((ComposeView) binding.d).setContent(y0.b_2.d(-973025277, new ContentLambda(25, content, landingActivityE), true));
        } else if (authUiEvent instanceof UnknownHostFailure) {
            UnknownHostException unknownHostException = ((UnknownHostFailure) authUiEvent).exception;
            int i13 = LandingActivityE.ID;
            // The exception and the activity are wrapped in an ActionCoroutine, passed with the
            // activity's lifecycleScope, which Android cancels once the activity is destroyed.
            in.a0_2.t(LifecycleOwnerKt.getLifecycleScope(landingActivityE), null, new ActionCoroutine(landingActivityE, unknownHostException, null, 18), 3);
        }
        // Unit is returned for every event, handled or not.
        return Unit.INSTANCE;
    }
}
