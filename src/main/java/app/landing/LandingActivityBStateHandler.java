/*
 * Turns each AuthUiEvent from the landing flow into one UI action on a LandingActivityB. h casts
 * its argument and walks a fixed if-else chain, first over singleton event instances and then over
 * event classes by instanceof, running at most one branch. Dialogs go into the activity's support
 * fragment manager with their class name as tag. Other branches write into the view binding, start
 * the magic-link or user-form activity with provider data as extras, hand off to the auth launcher
 * or the lifecycle scope, or log analytics first. An event that matches no branch changes nothing.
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
import app.consent2.CookiesDialogFragment2;
import app.util.CommonUtils;
import app.fragments.FragmentExtensions;
import app.flow.EmailValidationError;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.helpers.AppUtils;
import io.solvevia.android.databinding.ActivityLandingBBinding;
import app.util.CoroutineUtils;
import app.landing.compose.ContentLambda;
import app.resource.AnalyticsUtils;
import tracking.Analytics;

import auth.consent.ConsentDialogFragment;

import com.albenor.auth.EmailProviderNotSupportedException;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

public final class LandingActivityBStateHandler extends ym.k_2 implements xm.c_2 {
  /**
   * Every branch acts on this activity: its fragment manager, its binding, its analytics and its
   * startActivity.
   */
  public final LandingActivityB activity;

  public LandingActivityBStateHandler(LandingActivityB landingActivityB) {
    super(1);
    this.activity = landingActivityB;
  }

  /**
   * Handles one event per call and returns Unit whether or not a branch matched. Because the chain
   * is ordered, a new branch added after an instanceof test is never reached for an event that an
   * earlier test already matched.
   */
  @Override
  public final Object h(Object p0) {
    // An argument that is not an AuthUiEvent fails this cast with ClassCastException before any
    // branch runs.
    AuthUiEvent authUiEvent = (AuthUiEvent) p0;
    boolean equals = ym.j.a(authUiEvent, MaintenanceEvent.INSTANCE);
    LandingActivityB landingActivityB = this.activity;
    if (equals) {
      int i10 = LandingActivityB.ID;
      // A new dialog is built on every maintenance event, even when the tag guard below then
      // discards it. Its only argument is VIEW_TYPE set to MAINTENANCE.
      Fragment healthCheckDialog = new HealthCheckDialog();
      kotlin.Pair[] pairs = new kotlin.Pair[1];
      ServiceStatusType statusType = ServiceStatusType.MAINTENANCE;
      pairs[0] = new kotlin.Pair("VIEW_TYPE", statusType);
      healthCheckDialog.setArguments(AnalyticsUtils.toBundle(pairs));
      FragmentManager supportFragmentManager = landingActivityB.getSupportFragmentManager();
      // The update-required branch uses this same tag. While either health-check dialog is
      // attached, a new event of either kind adds nothing.
      String name = HealthCheckDialog.class.getName();
      // Add the dialog only when none with the same tag is already present
      if (supportFragmentManager.findFragmentByTag(name) == null) {
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.doAddOp(0, healthCheckDialog, name, 1);
        transaction.e(true);
      }
    } else if (ym.j.a(authUiEvent, UpdateRequiredEvent.INSTANCE)) {
      int i11 = LandingActivityB.ID;
      Fragment healthCheckDialog2 = new HealthCheckDialog();
      kotlin.Pair[] pairs2 = new kotlin.Pair[1];
      // This mirrors the maintenance branch; only the VIEW_TYPE value in the arguments differs.
      ServiceStatusType statusType2 = ServiceStatusType.UPDATE_REQUIRED;
      pairs2[0] = new kotlin.Pair("VIEW_TYPE", statusType2);
      healthCheckDialog2.setArguments(AnalyticsUtils.toBundle(pairs2));
      FragmentManager supportFragmentManager2 = landingActivityB.getSupportFragmentManager();
      String name2 = HealthCheckDialog.class.getName();
      if (supportFragmentManager2.findFragmentByTag(name2) == null) {
        BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
        transaction2.doAddOp(0, healthCheckDialog2, name2, 1);
        transaction2.e(true);
      }
    } else if (ym.j.a(authUiEvent, ErrorOccurredEvent.INSTANCE)) {
      int i12 = LandingActivityB.ID;
      // This event only shows the generic error toast; this branch leaves the input field and
      // submit button untouched.
      AppUtils.showToast(landingActivityB, R.string.error_occurred);
    } else if (authUiEvent instanceof InvalidEmailEvent) {
      EmailValidationError emailValidationError = ((InvalidEmailEvent) authUiEvent).error;
      int i13 = LandingActivityB.ID;
      // Example: an error of INVALID_MISSING_AT shows error_email_message. Any other value,
      // including null, shows login_error_invalid_email.
      String string =
          emailValidationError == EmailValidationError.INVALID_MISSING_AT
              ? landingActivityB.getString(R.string.error_email_message)
              : landingActivityB.getString(R.string.login_error_invalid_email);
      ActivityLandingBBinding magicLinkInboxBinding = landingActivityB.binding;
      // A null binding ends the branch in a throw, so events that touch the input must not arrive
      // before the activity has assigned its binding.
      if (magicLinkInboxBinding == null) {
        ym.j.k("binding");
        throw null;
      }
      ((DefaultTextInputView) magicLinkInboxBinding.emailInput).setError(string);
    } else if (ym.j.a(authUiEvent, LoadingEvent.INSTANCE)) {
      ActivityLandingBBinding magicLinkInboxBinding2 = landingActivityB.binding;
      if (magicLinkInboxBinding2 == null) {
        ym.j.k("binding");
        throw null;
      }
      ((DefaultTextInputView) magicLinkInboxBinding2.emailInput).setEnabled(false);
      ActivityLandingBBinding magicLinkInboxBinding3 = landingActivityB.binding;
      if (magicLinkInboxBinding3 == null) {
        ym.j.k("binding");
        throw null;
      }
      ((ProgressButton) magicLinkInboxBinding3.submitButton).showProgress();
    } else if (ym.j.a(authUiEvent, ReloadEvent.INSTANCE)) {
      int i14 = LandingActivityB.ID;
      // The whole reload is delegated to the activity.
      landingActivityB.reload();
    } else if (ym.j.a(authUiEvent, EmailNotFoundEvent.INSTANCE)) {
      ActivityLandingBBinding magicLinkInboxBinding4 = landingActivityB.binding;
      if (magicLinkInboxBinding4 == null) {
        ym.j.k("binding");
        throw null;
      }
      kotlin.Pair[] pairArr = new kotlin.Pair[2];
      String string2 = kotlin.text.StringsKt.trim(((DefaultTextInputView) magicLinkInboxBinding4.emailInput).getEditText().getText().toString()).toString();
      Fragment unsupportedProviderDialog = new UnsupportedProviderDialog();
      pairArr[0] = new kotlin.Pair("EMAIL", string2);
      // KEY_NOT_FOUND set to true marks this as the email-not-found case. The
      // UnsupportedProviderEvent branch builds the same dialog type through
      // UnsupportedEmailDialogFactory instead.
      pairArr[1] = new kotlin.Pair("KEY_NOT_FOUND", Boolean.TRUE);
      unsupportedProviderDialog.setArguments(
          AnalyticsUtils.toBundle(pairArr));
      FragmentManager supportFragmentManager3 = landingActivityB.getSupportFragmentManager();
      // This tag is shared with the UnsupportedProviderEvent branch, so while either dialog is
      // attached, the other event's dialog is dropped.
      String name3 = UnsupportedProviderDialog.class.getName();
      if (supportFragmentManager3.findFragmentByTag(name3) == null) {
        BackStackRecord transaction3 = new BackStackRecord(supportFragmentManager3);
        transaction3.doAddOp(0, unsupportedProviderDialog, name3, 1);
        transaction3.e(true);
      }
    } else if (ym.j.a(authUiEvent, ShowIntroEvent.INSTANCE)) {
      int i15 = LandingActivityB.ID;
      // This dialog is added without arguments.
      NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
      FragmentManager supportFragmentManager4 = landingActivityB.getSupportFragmentManager();
      String name4 = NewAccountOnlyDialog.class.getName();
      if (supportFragmentManager4.findFragmentByTag(name4) == null) {
        BackStackRecord transaction4 = new BackStackRecord(supportFragmentManager4);
        transaction4.doAddOp(0, newAccountOnlyDialog, name4, 1);
        transaction4.e(true);
      }
    } else if (authUiEvent instanceof SettingsEvent) {
      int i16 = LandingActivityB.ID;
      FragmentManager supportFragmentManager5 = landingActivityB.getSupportFragmentManager();
      // The SettingsEvent's contents are never read here; any instance opens the same cookies
      // dialog.
      CookiesDialogFragment2 cookiesDialogFragment2 = new CookiesDialogFragment2();
      String name5 = CookiesDialogFragment2.class.getName();
      if (supportFragmentManager5.findFragmentByTag(name5) == null) {
        BackStackRecord transaction5 = new BackStackRecord(supportFragmentManager5);
        transaction5.doAddOp(0, cookiesDialogFragment2, name5, 1);
        transaction5.e(true);
      }
    } else if (authUiEvent instanceof ShowMagicLink) {
      kotlin.Pair[] pairs3 = new kotlin.Pair[2];
      UserProviderData userProviderData = ((ShowMagicLink) authUiEvent).userProviderData;
      int i17 = LandingActivityB.ID;
      // The click is logged with the label "known" and the stored landing version before the
      // magic-link activity starts.
      landingActivityB.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "known", landingActivityB.getPreferencesManager().getLandingVersion(), true);
      pairs3[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData);
      // KEY_REQUESTED set to true travels with the provider data in the intent extras.
      pairs3[1] = new kotlin.Pair("KEY_REQUESTED", Boolean.TRUE);
      landingActivityB.startActivity(CoroutineUtils.createIntent(landingActivityB, EmailMagicLinkActivity.class, pairs3));
    } else if (authUiEvent instanceof ShowUserForm) {
      kotlin.Pair[] pairs4 = new kotlin.Pair[1];
      UserProviderData userProviderData2 = ((ShowUserForm) authUiEvent).userProviderData;
      int i18 = LandingActivityB.ID;
      // The start is labelled "new" here. A second event then records the provider string.
      landingActivityB.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "new", landingActivityB.getPreferencesManager().getLandingVersion(), true);
      Analytics analytics = landingActivityB.getAnalytics();
      String provider = userProviderData2.getProvider();
      Analytics.trackWithDefaults(analytics, AnalyticsCategory.INFO, EventType.PROVIDER, provider, null, 24);
      pairs4[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData2);
      landingActivityB.startActivity(CoroutineUtils.createIntent(landingActivityB, UserFormActivity.class,
          pairs4));
    } else if (authUiEvent instanceof KnownProviderConnectedEvent) {
      kotlin.Pair[] pairs5 = new kotlin.Pair[1];
      UserProviderData userProviderData3 = ((KnownProviderConnectedEvent) authUiEvent).userProviderData;
      int i19 = LandingActivityB.ID;
      // The user data goes to a consent dialog built here rather than to an activity. Both
      // analytics calls run first.
      landingActivityB.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "known", landingActivityB.getPreferencesManager().getLandingVersion(), true);
      Analytics analytics2 = landingActivityB.getAnalytics();
      String provider2 = userProviderData3.getProvider();
      Analytics.trackWithDefaults(analytics2, AnalyticsCategory.INFO, EventType.PROVIDER, provider2, null, 24);
      pairs5[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData3);
      Bundle bundle3 = AnalyticsUtils.toBundle(pairs5);
      // CommonUtils.application is only checked, not used. When it is null, the branch throws
      // before the consent dialog is created.
      if (CommonUtils.application == null) {
        ym.j.k("application");
        throw null;
      }
      ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
      consentDialogFragment.setArguments(bundle3);
      FragmentManager supportFragmentManager6 = landingActivityB.getSupportFragmentManager();
      // This dialog is shown through FragmentExtensions.showDialog, without the tag lookup the
      // other dialog branches do here.
      FragmentExtensions.showDialog(supportFragmentManager6, consentDialogFragment);
    } else if (authUiEvent instanceof InvalidGrantEvent) {
      kotlin.Pair[] pairs6 = new kotlin.Pair[1];
      UserProviderData userProviderData4 = ((InvalidGrantEvent) authUiEvent).userProviderData;
      int i20 = LandingActivityB.ID;
      landingActivityB.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "invalid_grant", landingActivityB.getPreferencesManager().getLandingVersion(), true);
      // The only argument is the provider data's OAuth flag under IS_OAUTH.
      pairs6[0] = new kotlin.Pair("IS_OAUTH", userProviderData4.isOAuth());
      Bundle bundle4 = AnalyticsUtils.toBundle(pairs6);
      ((AuthLauncher) landingActivityB.authLauncher.getValue()).launchAuthActivity(userProviderData4.getProvider(), userProviderData4.getEmail(), bundle4);
    } else if (authUiEvent instanceof UnsupportedProviderEvent) {
      EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = ((UnsupportedProviderEvent) authUiEvent).cause;
      int i21 = LandingActivityB.ID;
      // The popup is logged before the tag guard, so it is counted even when an existing
      // UnsupportedProviderDialog causes the new one to be skipped.
      Analytics.trackWithDefaults(landingActivityB.getAnalytics(), AnalyticsCategory.POPUP, EventType.UNKNOWN_PROVIDER, null, null, 12);
      ActivityLandingBBinding magicLinkInboxBinding5 = landingActivityB.binding;
      if (magicLinkInboxBinding5 == null) {
        ym.j.k("binding");
        throw null;
      }
      // The factory receives the trimmed input text and the event's cause.
      UnsupportedProviderDialog dialogFragment = UnsupportedEmailDialogFactory.newInstance(
          kotlin.text.StringsKt.trim(((DefaultTextInputView) magicLinkInboxBinding5.emailInput).getEditText().getText().toString()).toString(),
          unsupportedCause);
      FragmentManager supportFragmentManager7 = landingActivityB.getSupportFragmentManager();
      String name6 = UnsupportedProviderDialog.class.getName();
      if (supportFragmentManager7.findFragmentByTag(name6) == null) {
        BackStackRecord transaction6 = new BackStackRecord(supportFragmentManager7);
        transaction6.doAddOp(0, dialogFragment, name6, 1);
        transaction6.e(true);
      }
    } else if (authUiEvent instanceof ComposeContentEvent) {
      Object obj = ((ComposeContentEvent) authUiEvent).content;
      ActivityLandingBBinding magicLinkInboxBinding6 = landingActivityB.binding;
      if (magicLinkInboxBinding6 == null) {
        ym.j.k("binding");
        throw null;
      }
      // Setting new content on the compose view replaces whatever earlier content it showed. The
      // lambda carries the event's content and the activity.
      ComposeView composeView = (ComposeView) magicLinkInboxBinding6.composeView;
      ContentLambda contentLambda = new ContentLambda(22, obj, landingActivityB);
      composeView.setContent(y0.b_2.d(-347019741, contentLambda, true));
    } else if (authUiEvent instanceof UnknownHostFailure) {
      UnknownHostException exception = ((UnknownHostFailure) authUiEvent).exception;
      int i22 = LandingActivityB.ID;
      // The exception and the activity are wrapped in an ActionCoroutine and passed, with the
      // activity's lifecycle scope, to in.a0_2.t.
      in.a0_2.t(LifecycleOwnerKt.getLifecycleScope(landingActivityB), null,
          new ActionCoroutine(landingActivityB, exception, null, 12), 3);
    }
    // Unit is the result for every event, matched or not.
    return kotlin.Unit.INSTANCE;
  }
}
