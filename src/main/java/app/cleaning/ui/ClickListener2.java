/*
 * Routes a click to one of fifteen behaviours chosen by the action number: actions 0 to 13 each
 * have their own branch, and any other value falls to the magic-link request branch. The target
 * and payload fields are cast to the types that branch expects, so whoever builds the listener
 * must pair each action with matching objects or the click fails with a ClassCastException. Most
 * branches record an analytics click and then navigate, start an activity, or hand a task built on
 * a presenter or view model to a0_2.t. Several branches throw when a presenter, account or
 * analytics instance they need is unset.
 */
package app.cleaning.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.o3_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.attachments2.AttachmentSort;
import app.attachments2.AttachmentSortDialog;
import app.cards3.CleaningCardsFragment;
import app.collect.SettingsFragment;
import app.coroutines.CoroutineTask;
import app.dispatch2.AppPasswordFormBinding;
import app.fragment.args.ActionsPresenter;
import app.helpers.AppUtils;
import app.mailbox.delete.DeleteMailboxDialog;
import app.mailbox.delete.EmailSettingsFragment;
import app.mailboxes.MailboxInfo;
import app.mailboxes.MailboxesAdapter;
import app.mailboxes.MailboxesBottomSheet;
import app.referral.state.RefereesViewModel;
import app.resource.AnalyticsUtils;
import app.rollback.RollbackPresenter;
import app.subscriptions2.SenderActionCoroutine;
import app.subscriptions2.SubscriptionsViewModel;
import app.callbacks2.TransitionType;
import app.auth3.AuthLauncher;
import app.util.CommonUtils;
import app.util.SuspendTask;

import auth.magiclink.RequestMagicLinkFragment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.ClickTarget;
import settings.panel.PanelStatusTask;

import in.a0_2;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionExtra;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.settings.views.SwitchSettingView;
import io.solvevia.android.view.web.StaticWebViewActivity;

import kotlin.Pair;

import pages.ShareType;

import app.data.ActionRunnable;

import settings.panel.SettingsPanelFragment;

import navigation.Intents;

import ud.LayoutBinding;

import analytics.AnalyticsCategory;
import analytics.AnalyticsTarget;
import events.UserProperty;
import analytics.CardTarget;
import analytics.OnboardingSwitchMaps;
import events.EventType;
import analytics.StepAction;
import databinding.ConsentStepBinding;

import com.albenor.auth.presentation.oauth.OAuthActivity;
import com.google.android.material.button.MaterialButton;

public final class ClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the fields are final, so one instance always repeats the same
     * behaviour.
     */
    public final int action;
    /**
     * Object the chosen branch acts on, such as a fragment, adapter, activity or listener; only
     * the two balloon branches check it for null before using it.
     */
    public final Object target;
    /**
     * Data for the chosen branch, such as a subscription, account, binding or balloon; most
     * branches dereference it, so it must not be null there.
     */
    public final Object payload;

    public ClickListener2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        final Object target = this.target;
        switch (action) {
            // Forwards the tapped subscription to the row listener, the same call a long press
            // makes through LongClickListener.
            case 0:
                {
                    SubscriptionListener listener = (SubscriptionListener) target;
                    Subscription subscription = (Subscription) payload;
                    ym.j.e("$listener", listener);
                    listener.onSubscriptionClick(subscription);
                    break;
                }
            // Opens the settings screen for one account. It tracks the click with the account's
            // provider, then replaces the content of R.id.layoutContainer with a new
            // EmailSettingsFragment using a slide transition. The new fragment's arguments carry
            // the account under ACCOUNT and false under DEEP_PANEL.
            case 1:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) target;
                    Pair[] pairArr = new Pair[2];
                    Account account = (Account) payload;
                    ym.j.e("this$0", settingsFragment);
                    Analytics.track(settingsFragment.getAnalytics(), EventType.CLICK, AnalyticsTarget.ACCOUNT, account.getProvider(), null, 24);
                    FragmentManager parentFragmentManager = settingsFragment.getParentFragmentManager();
                    ym.j.d("getParentFragmentManager(...)", parentFragmentManager);
                    Boolean deepPanel = Boolean.FALSE;
                    EmailSettingsFragment emailSettingsFragment = new EmailSettingsFragment();
                    pairArr[0] = new Pair("ACCOUNT", account);
                    pairArr[1] = new Pair("DEEP_PANEL", deepPanel);
                    emailSettingsFragment.setArguments(AnalyticsUtils.bundleOf(pairArr));
                    app.navigation.ResultKt.replaceFragment(parentFragmentManager, emailSettingsFragment, R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                    break;
                }
            case 2:
                {
                    providers.ProviderType providerType = (providers.ProviderType) target;
                    final OAuthActivity oAuthActivity = (OAuthActivity) payload;
                    int i = OAuthActivity.stable;
                    // Disabling the clicked view first means further taps on it deliver no clicks;
                    // this branch never enables it again.
                    view.setEnabled(false);
                    Analytics analytics = CommonUtils.analytics;
                    // Without the shared analytics instance the branch throws. With it, the retry
                    // click is tracked for every provider, but only MICROSOFT goes on to hand a
                    // task built on the activity to a0_2.t.
                    if (analytics != null) {
                        Analytics.track(analytics, AnalyticsAction.CLICK, ClickTarget.RETRY, null, null, 12);
                        if (providerType == providers.ProviderType.MICROSOFT) {
                            a0_2.t(androidx.lifecycle.d1_2.g(oAuthActivity), null, new androidx.lifecycle.u0_2(oAuthActivity, null, 14), 3);
                            break;
                        }
                    } else {
                        ym.j.k("analyticsManager");
                        throw null;
                    }
                    break;
                }
            // Confirms mailbox deletion: tracks the confirm with the given target's value, starts
            // a SuspendTask on the owning EmailSettingsFragment's presenter for that fragment's
            // account, and closes the dialog.
            case 3:
                {
                    DeleteMailboxDialog deleteMailboxDialog = (DeleteMailboxDialog) target;
                    AnalyticsTarget type = (AnalyticsTarget) payload;
                    Analytics.track(deleteMailboxDialog.tracker(), EventType.CLICK, AnalyticsTarget.CONFIRM_DELETE_MAILBOX, type.getValue(), null, 24);
                    EmailSettingsFragment emailSettingsFragment2 = (EmailSettingsFragment) deleteMailboxDialog.listener;
                    // With no listener, no deletion task starts but the dialog still closes; a
                    // listener whose presenter or account is unset makes the branch throw before
                    // dismissing.
                    if (emailSettingsFragment2 != null) {
                        RollbackPresenter rollbackPresenter = emailSettingsFragment2.presenter;
                        if (rollbackPresenter != null) {
                            Account account2 = emailSettingsFragment2.account;
                            if (account2 != null) {
                                a0_2.t(rollbackPresenter, null, new SuspendTask(rollbackPresenter, account2, null, 9), 3);
                            } else {
                                ym.j.k("account");
                                throw null;
                            }
                        } else {
                            ym.j.k("presenter");
                            throw null;
                        }
                    }
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, at the cost of that dismissal not being kept in the saved state.
                    deleteMailboxDialog.dismissAllowingStateLoss();
                    break;
                }
            // Starts sign-in again for a listed mailbox. It passes the mailbox's provider and
            // email to the AuthLauncher taken from the bottom sheet's accountService. No analytics
            // event is recorded in this branch.
            case 4:
                {
                    MailboxesAdapter mailboxesAdapter = (MailboxesAdapter) target;
                    MailboxInfo mailboxInfo = (MailboxInfo) payload;
                    MailboxesBottomSheet mailboxesBottomSheet = mailboxesAdapter.viewModel;
                    String email = mailboxInfo.email;
                    String provider = mailboxInfo.provider;
                    mailboxesBottomSheet.getClass();
                    ym.j.e("email", email);
                    ym.j.e("provider", provider);
                    ((AuthLauncher) mailboxesBottomSheet.accountService.getValue()).launchAuthActivity(provider, email, null);
                    break;
                }
            // Reports the exclude-panel switch as "1" when checked and "0" otherwise, read at the
            // moment the click is handled. It then has the settings presenter run a
            // PanelStatusTask; an unset presenter makes it throw.
            case 5:
                {
                    SettingsPanelFragment settingsPanelFragment = (SettingsPanelFragment) target;
                    LayoutBinding viewBinding = (LayoutBinding) payload;
                    ym.j.e("$this_with", viewBinding);
                    Analytics.track(settingsPanelFragment.getAnalytics(), EventType.CLICK, AnalyticsTarget.PANEL_STATUS, null, ((SwitchSettingView) viewBinding.switchSettingExcludePanel).isChecked() ? "1" : "0", 16);
                    ActionsPresenter actionsPresenter = settingsPanelFragment.presenter;
                    if (actionsPresenter != null) {
                        a0_2.t(actionsPresenter, null, new PanelStatusTask(actionsPresenter, null, 1), 3);
                        break;
                    } else {
                        ym.j.k("presenter");
                        throw null;
                    }
                }
            // Records consent acceptance three ways: an in-app event labelled consent_b with the
            // provider, an Adjust event whose token is the adjust_consent string, and a
            // FIRST_PROVIDER user property taken from the email split on "@". The email is then
            // handed with the view model to a new SuspendTask.
            case 6:
                {
                    AppPasswordFormBinding appPasswordFormBinding = (AppPasswordFormBinding) target;
                    Fragment fragment = (Fragment) payload;
                    Analytics analytics2 = (Analytics) appPasswordFormBinding.analytics;
                    EventType eventType = EventType.CLICK;
                    OnboardingSwitchMaps consentAction = OnboardingSwitchMaps.ACCEPT;
                    UserProviderData userProviderData = (UserProviderData) appPasswordFormBinding.userProviderData;
                    analytics2.trackEvent(eventType, consentAction, userProviderData.getProvider(), "consent_b", true);
                    // requireContext throws if the fragment is not attached, so this branch must
                    // only run while the consent fragment is on screen.
                    Context requireContext = fragment.requireContext();
                    ym.j.d("requireContext(...)", requireContext);
                    Adjust.trackEvent(new AdjustEvent(requireContext.getString(R.string.adjust_consent)));
                    analytics2.setUserProperty(UserProperty.FIRST_PROVIDER, (String) lm.l_2.j0(kotlin.text.StringsKt.split(userProviderData.getEmail(), new String[]{"@"}, false, 0)));
                    RefereesViewModel refereesViewModel = (RefereesViewModel) appPasswordFormBinding.viewModel;
                    String email2 = userProviderData.getEmail();
                    ym.j.e("email", email2);
                    a0_2.t(androidx.lifecycle.d1_2.i(refereesViewModel), null, new SuspendTask(refereesViewModel, email2, null, 19), 3);
                    break;
                }
            // Tracks the click and opens StaticWebViewActivity with TYPE set to HOW_IT_WORKS.
            // Cases 8 and 9 do the same for the other two landing activities, so the three
            // branches must be changed together to stay alike.
            case 7:
                {
                    LandingActivity landingActivity = (LandingActivity) target;
                    TextView textView = (TextView) payload;
                    int i2 = LandingActivity.stable;
                    Analytics.track(landingActivity.getAnalytics(), EventType.CLICK, AnalyticsCategory.HOW_IT_WORKS, null, null, 28);
                    // The intent is built from the TextView's context, while the landing activity
                    // itself starts it.
                    Context context = textView.getContext();
                    ym.j.d("getContext(...)", context);
                    Pair[] pairArr2 = new Pair[1];
                    ShareType shareType = ShareType.HOW_IT_WORKS;
                    pairArr2[0] = new Pair("TYPE", shareType);
                    landingActivity.startActivity(Intents.createIntent(context, StaticWebViewActivity.class, pairArr2));
                    break;
                }
            // Same as case 7, for LandingActivityB.
            case 8:
                {
                    LandingActivityB landingActivityB = (LandingActivityB) target;
                    TextView textView2 = (TextView) payload;
                    int i3 = LandingActivityB.stable;
                    Analytics.track(landingActivityB.getAnalytics(), EventType.CLICK, AnalyticsCategory.HOW_IT_WORKS, null, null, 28);
                    Context context2 = textView2.getContext();
                    ym.j.d("getContext(...)", context2);
                    Pair[] pairArr3 = new Pair[1];
                    ShareType shareType2 = ShareType.HOW_IT_WORKS;
                    pairArr3[0] = new Pair("TYPE", shareType2);
                    landingActivityB.startActivity(Intents.createIntent(context2, StaticWebViewActivity.class, pairArr3));
                    break;
                }
            // Same as case 7, for LandingActivityC.
            case 9:
                {
                    LandingActivityC landingActivityC = (LandingActivityC) target;
                    TextView textView3 = (TextView) payload;
                    int i4 = LandingActivityC.stable;
                    Analytics.track(landingActivityC.getAnalytics(), EventType.CLICK, AnalyticsCategory.HOW_IT_WORKS, null, null, 28);
                    Context context3 = textView3.getContext();
                    ym.j.d("getContext(...)", context3);
                    Pair[] pairArr4 = new Pair[1];
                    ShareType shareType3 = ShareType.HOW_IT_WORKS;
                    pairArr4[0] = new Pair("TYPE", shareType3);
                    landingActivityC.startActivity(Intents.createIntent(context3, StaticWebViewActivity.class, pairArr4));
                    break;
                }
            // Resets the attachment sort. The dialog's selectedSort becomes DEFAULT_SORT, then
            // callOnClick runs the listener already attached to the MaterialButton in field c, so
            // the reset is applied through that button's own handler without touch feedback.
            case 10:
                {
                    AttachmentSortDialog attachmentSortDialog = (AttachmentSortDialog) target;
                    o3_2 sortBinding = (o3_2) payload;
                    AttachmentSort attachmentSort = AttachmentSortDialog.DEFAULT_SORT;
                    ym.j.e("$this_with", sortBinding);
                    attachmentSortDialog.selectedSort = AttachmentSortDialog.DEFAULT_SORT;
                    ((MaterialButton) sortBinding.c).callOnClick();
                    break;
                }
            case 11:
                {
                    com.skydoves.balloon.OnBalloonOverlayClickListener extraAnchorHandle = (com.skydoves.balloon.OnBalloonOverlayClickListener) target;
                    com.skydoves.balloon.Balloon popup = (com.skydoves.balloon.Balloon) payload;
                    // target may be null, but payload must not be. The real Balloon keeps its
                    // builder's dismiss-on-overlay flag private: the overlay click dismisses it.
                    if (extraAnchorHandle != null) {
                        // The overlay listener is notified before the popup is dismissed.
                        extraAnchorHandle.onBalloonOverlayClick();
                    }
                    popup.dismiss();
                    break;
                }
            // Passes the clicked view to the balloon's click listener when one is set; unlike case
            // 11, this branch does not dismiss the balloon.
            case 12:
                {
                    com.skydoves.balloon.OnBalloonClickListener anchorHandle = (com.skydoves.balloon.OnBalloonClickListener) target;
                    com.skydoves.balloon.Balloon this$0 = (com.skydoves.balloon.Balloon) payload;
                    ym.j.e("this$0", this$0);
                    if (anchorHandle != null) {
                        ym.j.b(view);
                        anchorHandle.onBalloonClick(view);
                    }
                    this$0.getClass();
                    break;
                }
            // Handles a marketing card click. It queues ActionRunnable(5, fragment) for 500 ms
            // later, opens the call-to-action URL, gives the view model a SenderActionCoroutine
            // for the card id, and tracks the card tag.
            case 13:
                {
                    CleaningCardsFragment cleaningCardsFragment = (CleaningCardsFragment) target;
                    SubscriptionExtra subscriptionExtra = (SubscriptionExtra) payload;
                    ym.j.e("$listener", cleaningCardsFragment);
                    String id = subscriptionExtra.getId();
                    String callToActionUrl = subscriptionExtra.getCallToActionUrl();
                    String tag = subscriptionExtra.getTag();
                    ym.j.e("id", id);
                    ym.j.e("url", callToActionUrl);
                    ym.j.e("trackingLabel", tag);
                    // The no-argument Handler uses the looper of the thread handling the click, so
                    // the runnable fires about 500 ms later, after the rest of this branch has
                    // finished.
                    new Handler().postDelayed(new ActionRunnable(5, cleaningCardsFragment), 500L);
                    Context context4 = cleaningCardsFragment.getContext();
                    // A detached fragment has no context, so the URL is skipped but the view-model
                    // task and tracking still run.
                    if (context4 != null) {
                        AppUtils.openUrl(context4, callToActionUrl);
                    }
                    SubscriptionsViewModel viewModel = cleaningCardsFragment.getViewModel();
                    a0_2.t(androidx.lifecycle.d1_2.i(viewModel), null, new SenderActionCoroutine(viewModel, id, null, 0), 3);
                    Analytics.track(cleaningCardsFragment.getAnalytics(), EventType.CLICK, CardTarget.CARD_MARKETING, tag, null, 24);
                    break;
                }
            // Any action outside 0 to 13 lands here: after tracking the next step, it requests a
            // magic link for the typed input.
            default:
                {
                    RequestMagicLinkFragment requestMagicLinkFragment = (RequestMagicLinkFragment) target;
                    ConsentStepBinding consentStepBinding = (ConsentStepBinding) payload;
                    ym.j.e("$this_with", consentStepBinding);
                    Analytics.track(requestMagicLinkFragment.getAnalytics(), EventType.CLICK, StepAction.NEXT, null, null, 28);
                    // An unset presenter makes the click throw after tracking but before anything
                    // is disabled.
                    RollbackPresenter rollbackPresenter2 = requestMagicLinkFragment.presenter;
                    if (rollbackPresenter2 != null) {
                        // The input is read from the binding passed in as payload, while the
                        // loading state below is set on the binding of the fragment the presenter
                        // holds as its view.
                        String text = ((DefaultTextInputView) consentStepBinding.howSubtitle).getText();
                        ym.j.e("input", text);
                        RequestMagicLinkFragment requestMagicLinkFragment2 = (RequestMagicLinkFragment) rollbackPresenter2.view;
                        // When the presenter has a view, its input is disabled and its button
                        // shows progress before the task starts, so the input cannot be edited
                        // meanwhile; with no view, the task still starts.
                        if (requestMagicLinkFragment2 != null) {
                            ConsentStepBinding consentStepBinding2 = requestMagicLinkFragment2.binding;
                            ym.j.b(consentStepBinding2);
                            ((DefaultTextInputView) consentStepBinding2.howSubtitle).setEnabled(false);
                            ConsentStepBinding consentStepBinding3 = requestMagicLinkFragment2.binding;
                            ym.j.b(consentStepBinding3);
                            ((ProgressButton) consentStepBinding3.goSubtitle).showProgress();
                        }
                        a0_2.t(rollbackPresenter2, null, new CoroutineTask(rollbackPresenter2, text, null, 11), 3);
                        break;
                    } else {
                        ym.j.k("presenter");
                        throw null;
                    }
                }
        }
    }
}
