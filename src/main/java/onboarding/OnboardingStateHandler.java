/*
 * Turns each AuthUiEvent emitted during onboarding into a UI action on OnboardingActivityC. The
 * action can show a dialog, toggle the email input and continue button, set an input error, start
 * another activity, track analytics or replace Compose content. invoke tests the event against
 * each known type or singleton in turn and runs only the first branch that matches; an unknown
 * event does nothing. Most dialog branches add their fragment only when no fragment tagged with
 * the dialog's class name is already in the FragmentManager, so repeated events do not stack
 * copies. Branches that read activity.binding need the view binding to be set. Every path returns
 * Unit.
 */
package onboarding;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.auth3.AuthLauncher;

import app.attachments.ActionCoroutine;

import tracking.Analytics;

import app.cleaning.ActivityAppPasswordBinding;

import com.albenor.auth.EmailProviderNotSupportedException;

import app.landing.compose.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.consent2.CookiesDialogFragment2;

import coroutines.CoroutineLauncher;

import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;

import app.fragments.FragmentExtensions;

import analytics.AnalyticsCategory;
import events.EventType;

import kotlin.jvm.functions.Function1;

import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;

import app.helpers.AppUtils;

import app.util.CoroutineUtils;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.onboarding.OnboardingActivityC;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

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

import kotlin.Pair;
import kotlin.Unit;

import auth.consent.ConsentDialogFragment;

import app.resource.AnalyticsUtils;

import support.Checks;
import kotlin.jvm.internal.Lambda;

import strings.StringMatcher;

import ui.FoxConnectProvider;

import app.flow.EmailValidationError;

public final class OnboardingStateHandler extends Lambda implements Function1 {
   /**
    * The activity whose views, fragment manager, analytics, preferences and lifecycle scope every
    * branch acts on.
    */
   public final OnboardingActivityC activity;

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if the value passed in is not an AuthUiEvent.
      AuthUiEvent event = (AuthUiEvent)value;
      boolean isSettings = event instanceof SettingsEvent;
      OnboardingActivityC activity = this.activity;
      if (isSettings) {
         int flags = OnboardingActivityC.FLAGS;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         CookiesDialogFragment2 cookiesDialog = new CookiesDialogFragment2();
         String name = CookiesDialogFragment2.class.getName();
         // Tagged lookup by class name: if a CookiesDialogFragment2 is already attached, the new
         // instance is simply dropped.
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            // Adds the dialog with container id 0, so it is not placed in a view, and with its
            // class name as tag, which is what the lookup above checks.
            transaction.doAddOp(0, cookiesDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (Checks.areEqual(event, MaintenanceEvent.INSTANCE)) {
         int flags = OnboardingActivityC.FLAGS;
         // Maintenance and update-required both use HealthCheckDialog and differ only in the
         // VIEW_TYPE argument. They share one tag, so while either is attached, the other event
         // shows nothing.
         Fragment healthCheckDialog = new HealthCheckDialog();
         Pair[] pairs = new Pair[1];
         ServiceStatusType type = ServiceStatusType.MAINTENANCE;
         pairs[0] = new Pair("VIEW_TYPE", type);
         healthCheckDialog.setArguments(AnalyticsUtils.bundleOf(pairs));
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         String name = HealthCheckDialog.class.getName();
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(0, healthCheckDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (Checks.areEqual(event, UpdateRequiredEvent.INSTANCE)) {
         int flags = OnboardingActivityC.FLAGS;
         Fragment healthCheckDialog = new HealthCheckDialog();
         Pair[] pairs = new Pair[1];
         ServiceStatusType type = ServiceStatusType.UPDATE_REQUIRED;
         pairs[0] = new Pair("VIEW_TYPE", type);
         healthCheckDialog.setArguments(AnalyticsUtils.bundleOf(pairs));
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         String name = HealthCheckDialog.class.getName();
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(0, healthCheckDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (Checks.areEqual(event, ErrorOccurredEvent.INSTANCE)) {
         int flags = OnboardingActivityC.FLAGS;
         // A generic failure only gets a toast; the input and button are left in whatever state
         // they were.
         AppUtils.showToast(activity, R.string.error_occurred);
      } else if (event instanceof InvalidEmailEvent) {
         EmailValidationError error = ((InvalidEmailEvent)event).error;
         int flags = OnboardingActivityC.FLAGS;
         String message;
         // Only a missing '@' gets its own message; every other EmailValidationError value falls
         // back to the general invalid-email string.
         if (error == EmailValidationError.INVALID_MISSING_AT) {
            message = activity.getString(R.string.error_email_message);
         } else {
            message = activity.getString(R.string.login_error_invalid_email);
         }

         Checks.checkNotNull(message);
         ActivityAppPasswordBinding binding = activity.binding;
         // A null binding fails this check before the error is set, so this event may arrive only
         // while the view binding exists.
         Checks.checkNotNull(binding);
         ((DefaultTextInputView)binding.emailInput).setError(message);
      } else if (Checks.areEqual(event, LoadingEvent.INSTANCE)) {
         // Loading disables the email field and shows the button's progress; ReloadEvent below
         // reverses both, so without a later reload the form stays locked.
         ActivityAppPasswordBinding binding = activity.binding;
         Checks.checkNotNull(binding);
         ((DefaultTextInputView)binding.emailInput).setEnabled(false);
         ActivityAppPasswordBinding currentBinding = activity.binding;
         Checks.checkNotNull(currentBinding);
         ((ProgressButton)currentBinding.continueButton).showLoading();
      } else if (Checks.areEqual(event, ReloadEvent.INSTANCE)) {
         // Re-enables the input and hides the progress that LoadingEvent turned on.
         ActivityAppPasswordBinding binding = activity.binding;
         Checks.checkNotNull(binding);
         ((DefaultTextInputView)binding.emailInput).setEnabled(true);
         ActivityAppPasswordBinding currentBinding = activity.binding;
         Checks.checkNotNull(currentBinding);
         ((ProgressButton)currentBinding.continueButton).hideLoading();
      } else if (Checks.areEqual(event, EmailNotFoundEvent.INSTANCE)) {
         Pair[] pairs = new Pair[2];
         ActivityAppPasswordBinding binding = activity.binding;
         Checks.checkNotNull(binding);
         String email = StringMatcher.trim(((DefaultTextInputView)binding.emailInput).getEditText().getText().toString()).toString();
         Checks.checkParameterNotNull("email", email);
         Fragment unsupportedProviderDialog = new UnsupportedProviderDialog();
         pairs[0] = new Pair("EMAIL", email);
         Boolean notFound = Boolean.TRUE;
         // KEY_NOT_FOUND set to true marks this use of UnsupportedProviderDialog, unlike the one
         // the factory builds further down. Both use the same class-name tag, so only one of them
         // can be shown at a time.
         pairs[1] = new Pair("KEY_NOT_FOUND", notFound);
         unsupportedProviderDialog.setArguments(AnalyticsUtils.bundleOf(pairs));
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         String name = UnsupportedProviderDialog.class.getName();
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(0, unsupportedProviderDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (Checks.areEqual(event, ShowIntroEvent.INSTANCE)) {
         int flags = OnboardingActivityC.FLAGS;
         // ShowIntroEvent opens NewAccountOnlyDialog under the same rule of one dialog per tag.
         NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         String name = NewAccountOnlyDialog.class.getName();
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(0, newAccountOnlyDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (event instanceof ShowMagicLink) {
         Pair[] pairs = new Pair[2];
         UserProviderData data = ((ShowMagicLink)event).userProviderData;
         int flags = OnboardingActivityC.FLAGS;
         // Records a START click labelled "known" with the stored onboarding version before
         // opening the magic-link screen; KnownProviderConnectedEvent uses the same label.
         activity.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", activity.getPreferencesManager().getOnboardingVersion(), true);
         pairs[0] = new Pair("USER_PROVIDER_DATA", data);
         Boolean requested = Boolean.TRUE;
         // From this path, KEY_REQUESTED is always true alongside the provider data.
         pairs[1] = new Pair("KEY_REQUESTED", requested);
         activity.startActivity(CoroutineUtils.intentOf(activity, EmailMagicLinkActivity.class, pairs));
      } else if (event instanceof ShowUserForm) {
         Pair[] pairs = new Pair[1];
         UserProviderData data = ((ShowUserForm)event).userProviderData;
         int flags = OnboardingActivityC.FLAGS;
         // A new user is tracked as "new", and a second, INFO event records the provider name
         // before the user form opens.
         activity.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "new", activity.getPreferencesManager().getOnboardingVersion(), true);
         Analytics.trackWithDefaults(activity.getAnalytics(), EventType.INFO, AnalyticsCategory.PROVIDER, data.getProvider(), null, 24);
         pairs[0] = new Pair("USER_PROVIDER_DATA", data);
         activity.startActivity(CoroutineUtils.intentOf(activity, UserFormActivity.class, pairs));
      } else if (event instanceof KnownProviderConnectedEvent) {
         Pair[] pairs = new Pair[1];
         UserProviderData data = ((KnownProviderConnectedEvent)event).userProviderData;
         int flags = OnboardingActivityC.FLAGS;
         activity.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "known", activity.getPreferencesManager().getOnboardingVersion(), true);
         Analytics.trackWithDefaults(activity.getAnalytics(), EventType.INFO, AnalyticsCategory.PROVIDER, data.getProvider(), null, 24);
         pairs[0] = new Pair("USER_PROVIDER_DATA", data);
         Bundle bundle = AnalyticsUtils.bundleOf(pairs);
         // Only the presence of the application is checked; its value is not used. If it is
         // missing, the branch aborts after tracking but before any dialog is created.
         if (FoxConnectProvider.application == null) {
            Checks.throwUninitialized("application");
            throw null;
         }

         ConsentDialogFragment providerConnectDialog = new ConsentDialogFragment();
         providerConnectDialog.setArguments(bundle);
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         // Unlike the other dialogs, this one goes through FragmentExtensions.showDialog instead
         // of the tag check used elsewhere.
         FragmentExtensions.showDialog(supportFragmentManager, providerConnectDialog);
      } else if (event instanceof InvalidGrantEvent) {
         Pair[] pairs = new Pair[1];
         UserProviderData data = ((InvalidGrantEvent)event).userProviderData;
         int flags = OnboardingActivityC.FLAGS;
         // An invalid grant is tracked, then the auth flow is relaunched for the same provider and
         // email. Only the OAuth flag goes into the bundle.
         activity.getAnalytics().trackEvent(EventType.CLICK, AnalyticsCategory.START, "invalid_grant", activity.getPreferencesManager().getOnboardingVersion(), true);
         Boolean isOAuth = data.isOAuth();
         pairs[0] = new Pair("IS_OAUTH", isOAuth);
         Bundle bundle = AnalyticsUtils.bundleOf(pairs);
         ((AuthLauncher)activity.authLauncher.getValue()).launchAuthActivity(data.getProvider(), data.getEmail(), bundle);
      } else if (event instanceof UnsupportedProviderEvent) {
         EmailProviderNotSupportedException.UnsupportedCause cause = ((UnsupportedProviderEvent)event).cause;
         int flags = OnboardingActivityC.FLAGS;
         // The popup is tracked before the tag check, so it is counted even when an existing
         // dialog stops the new one from showing.
         Analytics.trackWithDefaults(activity.getAnalytics(), EventType.POPUP, AnalyticsCategory.UNKNOWN_PROVIDER, null, null, 12);
         ActivityAppPasswordBinding binding = activity.binding;
         Checks.checkNotNull(binding);
         // The factory receives the trimmed text currently in the email field and the cause
         // carried by the event.
         UnsupportedProviderDialog unsupportedProviderDialog = UnsupportedEmailDialogFactory.newInstance(StringMatcher.trim(((DefaultTextInputView)binding.emailInput).getEditText().getText().toString()).toString(),
               cause);
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         Checks.checkExpressionNotNull("getSupportFragmentManager(...)", supportFragmentManager);
         String name = UnsupportedProviderDialog.class.getName();
         if (supportFragmentManager.findFragmentByTag(name) == null) {
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.doAddOp(0, unsupportedProviderDialog, name, 1);
            transaction.commitInternal(true);
         }
      } else if (event instanceof ComposeContentEvent) {
         Object content = ((ComposeContentEvent)event).content;
         ActivityAppPasswordBinding binding = activity.binding;
         Checks.checkNotNull(binding);
         ComposeView composeView = (ComposeView)binding.composeView;
         // The event's content and the activity are wrapped in ContentLambda and then in a
         // ComposableLambdaImpl with a fixed key. setContent replaces whatever the ComposeView
         // showed before.
         ContentLambda contentLambda = new ContentLambda(27, content, activity);
         composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1414428710, true, contentLambda));
      } else if (event instanceof UnknownHostFailure) {
         UnknownHostException exception = ((UnknownHostFailure)event).exception;
         int flags = OnboardingActivityC.FLAGS;
         // The host-lookup failure is handled in a coroutine on the activity's lifecycle scope, so
         // that work is cancelled when the activity is destroyed.
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new ActionCoroutine(activity, exception, null, 24), 3);
      }

      // Every branch, and an event that matches no branch, ends here with Unit as the Function1
      // result.
      return Unit.INSTANCE;
   }

   /**
    * Arity 1 matches invoke's single event argument.
    */
   public OnboardingStateHandler(OnboardingActivityC activity) {
      super(1);
      this.activity = activity;
   }
}
