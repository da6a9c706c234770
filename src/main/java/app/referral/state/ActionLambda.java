/*
 * Runs one of thirty one-argument callback bodies, picked by caseId, on the object given to the
 * constructor. Each body casts both that object and the invoke argument to the types it needs.
 * Referral events update the referral screen, form states update the user form, Boolean values
 * switch the submit button on the four landing activities, a back press steps through a web view,
 * and a finished sync either starts an auth flow or opens a tutorial. Other bodies format
 * collections, map entries and edit commands as text, or pass the argument on to a captured
 * handler. The two final fields are the only state, so one instance can be invoked any number of
 * times. A caseId that does not match the captured type fails only when invoke is called.
 */
package app.referral.state;

import tracking.Analytics;

import app.apppassword.web.AppPasswordEffectHandler;
import app.apppassword.web.BaseWebViewActivity;
import app.attachment2.MultiActionLambda;
import app.auth.coroutines.TaskRunner;
import app.auth3.AuthLauncher;
import io.solvevia.android.databinding.ActivityLandingBinding;
import app.cleaning.CleaningCardHolder;
import app.consent2.CookiesDialogFragment2;
import app.dispatch2.AppPasswordFormBinding;
import app.flow.FlowCoroutine;
import app.helpers.AppUtils;
import io.solvevia.android.databinding.ActivityLandingBBinding;
import app.home.view.ConnectivitySnackbar;
import app.init.StateLogLambda;
import app.referral.HideTutorialState;
import app.referral.NotSponsoredState;
import app.referral.PartnerCode;
import app.referral.RefereeAdapter;
import app.referral.Referees;
import app.referral.ReferralFragment;
import app.referral.ReferralsEvent;
import app.referral.ReferralsInvoker;
import app.referral.ShareWithPartnerCode;
import app.referral.ShowTutorialState;
import app.referral.UpdateSqmReferral;
import app.sharing.StatsClickListener;
import app.signup.FieldErrorState;
import app.signup.FieldSuccessState;
import app.signup.FormErrorSwitchMap;
import app.signup.FormIdleState;
import app.signup.FormInfoErrorsState;
import app.signup.FormLoadingState;
import app.signup.FormState;
import app.signup.FormSubmittedState;
import app.signup.GenericErrorState;
import app.signup.PartnerCodeReferrerState;
import app.signup.QuoteStringFunction;
import app.signup.UnderageErrorState;
import app.sync.SyncFinished;
import app.ui.slot.Logger2;

import io.solvevia.android.databinding.ActivityLandingCBinding;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import auth.consent.ConsentDialogFragment;

import app.util.CommonUtils;

import consent.ConsentFragment;

import form.FormField;
import form.FormFieldError;


import app.fragments.FragmentExtensions;

import input.InputHandler;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Referrals;
import io.solvevia.android.domain.model.AgeRange;
import io.solvevia.android.domain.model.InvalidArgumentsException;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.fetch.FetchActivity;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.stats.referral.ShowMoreLayout;
import io.solvevia.android.view.tuto.LoginProviderTutoActivity;
import io.solvevia.android.view.userform.UserFormActivity;
import io.solvevia.android.view.web.StaticWebViewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Intents;

import previews.AttachmentPreviews;

import providers.ProviderType;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;

import app.helpers.AppUtilsKt;

import ge.TabUtils;


import text.StringUtils;

import pages.ShareType;

/* Merged single-argument lambda bodies; caseId selects which body runs on the captured object. */
public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Each body casts this to its own expected type. A mismatch with caseId surfaces as a
     * ClassCastException on the first invoke, not at construction.
     */
    public final Object captured;
    /**
     * Values 0 to 28 select their own case in invoke. Every other value, negative ones included,
     * runs the default body, which expects a LandingActivityD.
     */
    public final int caseId;

    /**
     * super(1) gives the Lambda base an arity of one, matching Function1.
     */
    public ActionLambda(int caseId, Object captured) {
        super(1);
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Fixes caseId to 22, the edit-command formatter, and keeps editCommand as the command that
     * invoke marks with " > " when it receives that same instance.
     */
    public ActionLambda(EditCommand editCommand, androidx.compose.ui.text.input.EditProcessor holder) {
        super(1);
        caseId = 22;
        captured = editCommand;
    }

    /**
     * Most bodies return Unit.INSTANCE. Cases 5, 6 and 22 return a String, and cases 1, 7, 14, 15
     * and 18 return whatever their delegated call yields.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                // Because the cast comes first, a non-SyncFinished argument throws
                // ClassCastException. A null argument fails the instanceof test and does nothing.
                if (((SyncFinished) obj) instanceof SyncFinished) {
                    // For this case the binding's activity, subject, launcher and fragment fields
                    // carry the host activity, the provider data, the auth launcher and the
                    // fragment that started the sync.
                    AppPasswordFormBinding appPasswordFormBinding = (AppPasswordFormBinding) captured;
                    FragmentActivity hostActivity = (FragmentActivity) appPasswordFormBinding.activity;
                    UserProviderData userProviderData = (UserProviderData) appPasswordFormBinding.subject;
                    ProviderType.Companion nativeScriptResult = ProviderType.Companion;
                    String provider = userProviderData.getProvider();
                    nativeScriptResult.getClass();
                    // A provider that toMailProvider maps to UNKNOWN goes through the auth
                    // launcher with its provider name and email. Any provider it recognises opens
                    // the login tutorial activity with the provider data.
                    if (nativeScriptResult.toMailProvider(provider) == ProviderType.UNKNOWN) {
                        AuthLauncher.startAuthFlow((AuthLauncher) appPasswordFormBinding.launcher, userProviderData.getProvider(), userProviderData.getEmail());
                    } else {
                        int i2 = LoginProviderTutoActivity.H;
                        hostActivity.startActivity(TabUtils.createTutoIntent(hostActivity, userProviderData));
                    }
                    // After navigation the screen that triggered the sync closes. A
                    // ConsentDialogFragment is dismissed, and a ConsentFragment finishes its whole
                    // host activity. Any other fragment, or null, is left open.
                    Fragment hostFragment = (Fragment) appPasswordFormBinding.fragment;
                    if (hostFragment instanceof ConsentDialogFragment) {
                        ((ConsentDialogFragment) hostFragment).dismiss();
                    } else if (hostFragment instanceof ConsentFragment) {
                        hostActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The returned value comes straight from d1_2.j, given the captured view model's
                // coroutine context and a new FlowCoroutine built around the style.
                TutoCardStyle tutoCardStyle = (TutoCardStyle) obj;
                return d1_2.j(d1_2.i((RefereesViewModel) captured).getCoroutineContext(), new FlowCoroutine(tutoCardStyle, null, 11));
            case 2:
                // Sends each referral event to the fragment's view binding. The binding goes
                // through checkNotNull before every use, so an event that arrives while it is null
                // throws instead of touching views. An event matching no branch does nothing.
                ReferralsEvent referralsEvent = (ReferralsEvent) obj;
                ReferralFragment referralFragment = (ReferralFragment) captured;
                if (referralsEvent instanceof PartnerCode) {
                    // The partner code is shown as given, with no formatting.
                    String str = ((PartnerCode) referralsEvent).code;
                    CleaningCardHolder cleaningCardHolder = referralFragment.binding;
                    Intrinsics.checkNotNull(cleaningCardHolder);
                    ((TextView) cleaningCardHolder.ninthView).setText(str);
                } else if (referralsEvent instanceof Referees) {
                    // refereeAdapter must already be assigned, or the uninitialized-property error
                    // is thrown. Its list is then replaced in place (clear, then addAll) and fully
                    // redrawn, and the referee card is shown.
                    List list = ((Referees) referralsEvent).referees;
                    RefereeAdapter refereeAdapter = referralFragment.refereeAdapter;
                    if (refereeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("refereeAdapter");
                        throw null;
                    }
                    Intrinsics.e("data", list);
                    ArrayList arrayList = refereeAdapter.referees;
                    arrayList.clear();
                    arrayList.addAll(list);
                    refereeAdapter.notifyDataSetChanged();
                    CleaningCardHolder cleaningCardHolder2 = referralFragment.binding;
                    Intrinsics.checkNotNull(cleaningCardHolder2);
                    ((CardView) cleaningCardHolder2.detailView).setVisibility(0);
                    // With more than three referees the list height is capped at
                    // referral_recycler_view_max_height and the show-more control is wired and
                    // shown. With zero to three the layout is untouched. For example, four
                    // referees take this branch and three do not.
                    if (list.size() > 3) {
                        int dimension = (int) referralFragment.getResources().getDimension(R.dimen.referral_recycler_view_max_height);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dimension);
                        CleaningCardHolder cleaningCardHolder3 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder3);
                        ((RecyclerView) cleaningCardHolder3.sixthView).setLayoutParams(layoutParams);
                        CleaningCardHolder cleaningCardHolder4 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder4);
                        ShowMoreLayout showMoreLayout = (ShowMoreLayout) cleaningCardHolder4.seventhView;
                        // The show-more click listener gets a ReferralsInvoker and a
                        // StateLogLambda built from the capped height, both bound to this
                        // fragment, so clicks act on the same fragment and height.
                        ReferralsInvoker referralsInvoker = new ReferralsInvoker(referralFragment, 0);
                        StateLogLambda stateLogLambda = new StateLogLambda(dimension, 1, referralFragment);
                        showMoreLayout.setOnClickListener(new StatsClickListener(showMoreLayout, stateLogLambda, referralsInvoker, 1));
                        CleaningCardHolder cleaningCardHolder5 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder5);
                        ((ShowMoreLayout) cleaningCardHolder5.seventhView).setVisibility(0);
                        CleaningCardHolder cleaningCardHolder6 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder6);
                        RecyclerView recyclerView = (RecyclerView) cleaningCardHolder6.sixthView;
                        // Removing decoration 0 needs at least one decoration. With none,
                        // IndexOutOfBoundsException is thrown before anything is removed.
                        // Otherwise the first decoration is swapped for a vertical divider drawn
                        // with referree_list_divider.
                        int itemDecorationCount = recyclerView.getItemDecorationCount();
                        if (itemDecorationCount <= 0) {
                            throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
                        }
                        int itemDecorationCount1 = recyclerView.getItemDecorationCount();
                        if (itemDecorationCount1 <= 0) {
                            throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount1);
                        }
                        recyclerView.removeItemDecorationAt(0);
                        CleaningCardHolder cleaningCardHolder7 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder7);
                        RecyclerView recyclerView2 = (RecyclerView) cleaningCardHolder7.sixthView;
                        DividerItemDecoration dividerDecoration = new DividerItemDecoration(referralFragment.getContext(), DividerItemDecoration.VERTICAL);
                        // The divider drawable must resolve. A null result fails checkNotNull, so
                        // the new decoration is never added, although the old one has already been
                        // removed.
                        Drawable divider = n3.a_2.b(referralFragment.requireContext(), R.drawable.referree_list_divider);
                        Intrinsics.checkNotNull(divider);
                        dividerDecoration.setDrawable(divider);
                        recyclerView2.addItemDecoration(dividerDecoration);
                    }
                } else if (referralsEvent instanceof UpdateSqmReferral) {
                    Referrals referrals = ((UpdateSqmReferral) referralsEvent).referral;
                    // An empty referee collection shows the not-sponsored message instead of the
                    // summary text, exactly as the NotSponsoredState event does.
                    if (!((Collection) referrals.getReferees()).isEmpty()) {
                        Context requireContext = referralFragment.requireContext();
                        Context requireContext2 = referralFragment.requireContext();
                        Intrinsics.d("requireContext(...)", requireContext2);
                        // The summary colour follows the theme: darker_white in dark mode and
                        // charcoal otherwise. It is applied after the highlighted text is set.
                        int textColor = n3.b_2.a(requireContext, AppUtils.isDarkMode(requireContext2) ? R.color.darker_white : R.color.charcoal);
                        CleaningCardHolder cleaningCardHolder8 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder8);
                        TextView textView = (TextView) cleaningCardHolder8.eighthView;
                        // The plural form is chosen by the referee count, and its nb_sponsored and
                        // trees placeholders are filled. For example, 5 referees pick the plural
                        // for 5, fill nb_sponsored with "5", and fill trees with sqmToTrees of the
                        // referral's sqm.
                        String quantityString = referralFragment.getResources().getQuantityString(R.plurals.referral_nb_referred, ((Collection) referrals.getReferees()).size());
                        Intrinsics.d("getQuantityString(...)", quantityString);
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("nb_sponsored", String.valueOf(((Collection) referrals.getReferees()).size()));
                        pairs[1] = new Pair("trees", String.valueOf(AttachmentPreviews.sqmToTrees(referrals.getSqm())));
                        // Highlighting uses stats_accent for the highlighted spans. The base text
                        // colour is set on the next step.
                        AppUtilsKt.setHighlightedText(textView, AppUtils.fillPlaceholders(quantityString, pairs), R.color.stats_accent);
                        CleaningCardHolder cleaningCardHolder9 = referralFragment.binding;
                        Intrinsics.checkNotNull(cleaningCardHolder9);
                        ((TextView) cleaningCardHolder9.eighthView).setTextColor(textColor);
                    } else {
                        referralFragment.showNotSponsoredMessage();
                    }
                } else if (referralsEvent instanceof ShareWithPartnerCode) {
                    // The sharing template is filled with nbMail and sharing_code. For example,
                    // 120 deleted mails and code "ABC" give nbMail = "120" and sharing_code =
                    // "ABC". If the fragment has no activity, nothing is shared.
                    Pair[] sharePairs = new Pair[2];
                    ShareWithPartnerCode shareWithPartnerCode = (ShareWithPartnerCode) referralsEvent;
                    String partnerCode = shareWithPartnerCode.partnerCode;
                    int deletedMails = shareWithPartnerCode.deletedMails;
                    String sharingTemplate = referralFragment.getString(R.string.sharing_sharing_dynamic);
                    Intrinsics.d("getString(...)", sharingTemplate);
                    sharePairs[0] = new Pair("nbMail", String.valueOf(deletedMails));
                    sharePairs[1] = new Pair("sharing_code", partnerCode);
                    String shareMessage = AppUtils.fillPlaceholders(sharingTemplate, sharePairs);
                    FragmentActivity activity = referralFragment.getActivity();
                    if (activity != null) {
                        AppUtils.shareText(activity, shareMessage);
                    }
                } else if (Intrinsics.areEqual(referralsEvent, NotSponsoredState.INSTANCE)) {
                    referralFragment.showNotSponsoredMessage();
                } else if (Intrinsics.areEqual(referralsEvent, HideTutorialState.INSTANCE)) {
                    // 8 is View.GONE, which hides the tutorial frame and frees its layout space.
                    CleaningCardHolder cleaningCardHolder10 = referralFragment.binding;
                    Intrinsics.checkNotNull(cleaningCardHolder10);
                    ((FrameLayout) cleaningCardHolder10.tenthView).setVisibility(8);
                } else if (Intrinsics.areEqual(referralsEvent, ShowTutorialState.INSTANCE)) {
                    // 0 is View.VISIBLE, which brings the tutorial frame back.
                    CleaningCardHolder cleaningCardHolder11 = referralFragment.binding;
                    Intrinsics.checkNotNull(cleaningCardHolder11);
                    ((FrameLayout) cleaningCardHolder11.tenthView).setVisibility(0);
                }
                return Unit.INSTANCE;
            case 3:
                // Passes the command unchanged to the captured object's a method.
                EditCommand editCommand = (EditCommand) obj;
                ((k0.v_2) captured).a(editCommand);
                return Unit.INSTANCE;
            case 4:
                // The throwable is not inspected. Whatever the cause, null included, the captured
                // object receives Unit through g.
                Throwable th = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((in.h_2) captured).g(unit);
                return unit;
            case 5:
                // Renders one element when a collection is turned into text. An element that is
                // the collection itself prints as "(this Collection)", so a collection that
                // contains itself does not recurse without end.
                return obj == ((kotlin.collections.AbstractCollection) captured) ? "(this Collection)" : String.valueOf(obj);
            case 6:
                // Formats an entry as key=value; for example, key "a" with value 1 gives "a=1". A
                // key or value that is the map itself prints as "(this Map)", which stops infinite
                // recursion on a map that contains itself.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.e("it", entry);
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) captured;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 7:
                // The argument is ignored. The result is a new i1.c_2 made from field a of
                // whatever the captured Function0 returns at this moment.
                return new i1.c_2(((i1.c_2) ((Function0) captured).invoke()).a);
            case 8:
                String str2 = (String) obj;
                // The email and password bodies both hand their string unchanged to the same
                // captured AppPasswordEffectHandler, after the named argument check.
                Intrinsics.e("email", str2);
                ((AppPasswordEffectHandler) captured).invoke(str2);
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) obj;
                Intrinsics.e("password", str3);
                ((AppPasswordEffectHandler) captured).invoke(str3);
                return Unit.INSTANCE;
            case 10:
                String str4 = (String) obj;
                // The error and password bodies both pass their string unchanged to the captured
                // Logger2, after the named argument check.
                Intrinsics.e("error", str4);
                ((Logger2) captured).invoke(str4);
                return Unit.INSTANCE;
            case 11:
                String str5 = (String) obj;
                Intrinsics.e("password", str5);
                ((Logger2) captured).invoke(str5);
                return Unit.INSTANCE;
            case 12:
                // Back press handling. If a web view exists, the callback steps back through its
                // history when it can. Otherwise, on API 26 and above, it asks the chrome client
                // of the transport's web view to close this window. Below API 26 it only logs an
                // exception. With no web view at all, the activity finishes.
                Intrinsics.e("$this$addCallback", (androidx.activity.OnBackPressedCallback) obj);
                BaseWebViewActivity baseWebViewActivity = (BaseWebViewActivity) captured;
                WebView webView = baseWebViewActivity.webView;
                if (webView != null) {
                    if (webView.canGoBack()) {
                        WebView webView2 = baseWebViewActivity.webView;
                        if (webView2 != null) {
                            webView2.goBack();
                        }
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        WebView.WebViewTransport webViewTransport = baseWebViewActivity.webViewTransport;
                        if (webViewTransport != null) {
                            WebView webView3 = webViewTransport.getWebView();
                            if (webView3 != null) {
                                WebChromeClient webChromeClient = webView3.getWebChromeClient();
                                if (webChromeClient != null) {
                                    webChromeClient.onCloseWindow(baseWebViewActivity.webView);
                                }
                            }
                        }
                    } else {
                        // CommonUtils.analytics must be set before a back press on an old device,
                        // or the uninitialized-property error named analyticsManager is thrown.
                        Analytics analytics = CommonUtils.analytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                        analytics.logException(new Exception("getWebChromeClient is not supported on this device."));
                    }
                } else {
                    baseWebViewActivity.finish();
                }
                return Unit.INSTANCE;
            case 13:
                String str6 = (String) obj;
                Intrinsics.e("key", str6);
                CookiesDialogFragment2 cookiesDialogFragment2 = (CookiesDialogFragment2) captured;
                // Only the keys cookie_policy and privacy_policy open a static web page, with
                // COOKIES and PRIVACY respectively. Any other key does nothing.
                if (str6.equals("cookie_policy")) {
                    int i4 = StaticWebViewActivity.L;
                    Context requireContext3 = cookiesDialogFragment2.requireContext();
                    Intrinsics.d("requireContext(...)", requireContext3);
                    cookiesDialogFragment2.startActivity(previews.AttachmentPreviews.createIntent(requireContext3, ShareType.COOKIES));
                } else if (str6.equals("privacy_policy")) {
                    int i5 = StaticWebViewActivity.L;
                    Context requireContext4 = cookiesDialogFragment2.requireContext();
                    Intrinsics.d("requireContext(...)", requireContext4);
                    cookiesDialogFragment2.startActivity(previews.AttachmentPreviews.createIntent(requireContext4, ShareType.PRIVACY));
                }
                return Unit.INSTANCE;
            case 14:
                ((Number) obj).floatValue();
                // The result is n0.o0.a of the captured object, passed through x with n0.n0_2.a.
                return n0.o0.a((n0.o0) captured).x(n0.n0_2.a);
            case 15:
                // Multiplies the density by field a of the captured state's current value, rounds
                // to the nearest int, packs it with 0 and boxes the long. For example, density 2.0
                // and a = 8.5 give round(17.0) = 17, packed with 0.
                long packed = AppUtils.packInts(Math.round(((androidx.compose.ui.unit.Density) obj).getDensity() * ((w2.e_2) ((androidx.compose.runtime.State) captured).getValue()).a), 0);
                return w2.h_2.box(packed);
            case 16:
                Unit unit2 = Unit.INSTANCE;
                // Applies form states to UserFormActivity. Every branch that touches binding
                // throws the uninitialized-property error if the binding is still null. A state
                // that matches no branch changes nothing.
                FormState formState = (FormState) obj;
                UserFormActivity userFormActivity = (UserFormActivity) captured;
                if (formState instanceof FieldSuccessState) {
                    FormField formField = ((FieldSuccessState) formState).field;
                    int i6 = UserFormActivity.H;
                    // Field ordinal 0 targets the subject input, 1 the age input and 2 the
                    // referral code input. Any other ordinal changes nothing.
                    int ordinal = formField.ordinal();
                    if (ordinal == 0) {
                        AppPasswordFormBinding appPasswordFormBinding2 = userFormActivity.binding;
                        if (appPasswordFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((DefaultTextInputView) appPasswordFormBinding2.subject).clearError();
                    } else if (ordinal == 1) {
                        AppPasswordFormBinding appPasswordFormBinding3 = userFormActivity.binding;
                        if (appPasswordFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((DefaultTextInputView) appPasswordFormBinding3.ageInput).clearError();
                    } else if (ordinal == 2) {
                        AppPasswordFormBinding appPasswordFormBinding4 = userFormActivity.binding;
                        if (appPasswordFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DefaultTextInputView defaultTextInputView = (DefaultTextInputView) appPasswordFormBinding4.referralCodeInput;
                        // A referral code that is not blank is marked as successful. A blank one,
                        // which counts as valid here, only has its error cleared.
                        if (!kotlin.text.StringsKt.isBlank(defaultTextInputView.getText())) {
                            defaultTextInputView.showSuccess();
                        } else {
                            defaultTextInputView.clearError();
                        }
                    }
                } else if (formState instanceof FieldErrorState) {
                    FormFieldError formFieldError = ((FieldErrorState) formState).error;
                    int i7 = UserFormActivity.H;
                    // Error ordinals 1 and 2 both show the under-18 message on the age input.
                    // Ordinal 0 marks the subject as required, and 3 flags the referral code. Any
                    // higher ordinal throws NoWhenBranchMatchedException.
                    int ordinal2 = formFieldError.ordinal();
                    if (ordinal2 == 0) {
                        AppPasswordFormBinding appPasswordFormBinding5 = userFormActivity.binding;
                        if (appPasswordFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((DefaultTextInputView) appPasswordFormBinding5.subject).setError(userFormActivity.getString(R.string.user_form_required_field));
                    } else if (ordinal2 == 1 || ordinal2 == 2) {
                        AppPasswordFormBinding appPasswordFormBinding7 = userFormActivity.binding;
                        if (appPasswordFormBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((DefaultTextInputView) appPasswordFormBinding7.ageInput).setError(userFormActivity.getString(R.string.user_form_under_18));
                    } else if (ordinal2 == 3) {
                        AppPasswordFormBinding appPasswordFormBinding8 = userFormActivity.binding;
                        if (appPasswordFormBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((DefaultTextInputView) appPasswordFormBinding8.referralCodeInput).setError(userFormActivity.getString(R.string.referral_error));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (formState instanceof FormInfoErrorsState) {
                    // Loops over each field error and each of its errors from the server. Every
                    // error is turned into a message, and that message is written to the input
                    // matching the field's name.
                    List list2 = ((FormInfoErrorsState) formState).fieldErrors;
                    int i8 = UserFormActivity.H;
                    for (InvalidArgumentsException.FieldError.Field field : (List<InvalidArgumentsException.FieldError.Field>) list2) {
                        List<InvalidArgumentsException.FieldError.Error> error = field.getError();
                        if (error != null) {
                            for (InvalidArgumentsException.FieldError.Error error2 : error) {
                                InvalidArgumentsException.FieldError.Type error3 = error2.getError();
                                String string;
                                // FormErrorSwitchMap turns the enum ordinal into a case number. A
                                // null type becomes -1, which gives the generic error_occurred
                                // text. An unmapped number throws NoWhenBranchMatchedException.
                                switch (error3 == null ? -1 : FormErrorSwitchMap.errorTypeOrdinals[error3.ordinal()]) {
                                    case -1:
                                        string = userFormActivity.getString(R.string.error_occurred);
                                        break;
                                    case 1:
                                        string = userFormActivity.getString(R.string.user_form_required_field);
                                        break;
                                    case 2: {
                                        InvalidArgumentsException.FieldError.FieldName name = field.getName();
                                        // Invalid-character text is built only for field-name case
                                        // 1. For example, characters ["#", "$"] pick the plural
                                        // for 2 and fill invalid_characters with the list joined
                                        // by ", ". For any other field a toast is shown and the
                                        // method returns at once, skipping every remaining field
                                        // and error.
                                        if ((name == null ? -1 : FormErrorSwitchMap.fieldNameOrdinals[name.ordinal()]) == 1) {
                                            Resources resources = userFormActivity.getResources();
                                            List<String> characters = error2.getCharacters();
                                            String quantityString = resources.getQuantityString(R.plurals.user_form_firstname_invalid, characters != null ? characters.size() : 0);
                                            Intrinsics.d("getQuantityString(...)", quantityString);
                                            List<String> characters1 = error2.getCharacters();
                                            String joinedCharacters = characters1 != null ? lm.l_2.i0((Iterable) characters1, ", ", null, null, QuoteStringFunction.instance, 30) : null;
                                            string = AppUtils.fillPlaceholders(quantityString, new Pair("invalid_characters", joinedCharacters));
                                            break;
                                        }
                                        AppUtils.showToast(userFormActivity, R.string.error_occurred);
                                        return unit2;
                                    }
                                    case 3: {
                                        // A max constraint takes priority: max 30 fills
                                        // maximum_characters with "30". The min template is used
                                        // only when max is missing. With neither, the message
                                        // stays null and the target input's error is set to null.
                                        InvalidArgumentsException.FieldError.Constraint constraint = error2.getConstraint();
                                        if (constraint != null) {
                                            Number max = constraint.getMax();
                                            if (max != null) {
                                                Pair[] maxPairs = new Pair[1];
                                                int maxValue = max.intValue();
                                                String lessTemplate = userFormActivity.getString(R.string.user_form_less_characters);
                                                Intrinsics.d("getString(...)", lessTemplate);
                                                maxPairs[0] = new Pair("maximum_characters", String.valueOf(maxValue));
                                                string = AppUtils.fillPlaceholders(lessTemplate, maxPairs);
                                                break;
                                            }
                                        }
                                        InvalidArgumentsException.FieldError.Constraint constraint1 = error2.getConstraint();
                                        if (constraint1 != null) {
                                            Number min = constraint1.getMin();
                                            if (min != null) {
                                                Pair[] minPairs = new Pair[1];
                                                int minValue = min.intValue();
                                                String moreTemplate = userFormActivity.getString(R.string.user_form_more_character);
                                                Intrinsics.d("getString(...)", moreTemplate);
                                                minPairs[0] = new Pair("minimum_characters", String.valueOf(minValue));
                                                string = AppUtils.fillPlaceholders(moreTemplate, minPairs);
                                                break;
                                            }
                                        }
                                        string = null;
                                        break;
                                    }
                                    case 4:
                                        string = userFormActivity.getString(R.string.user_form_age_under_18);
                                        break;
                                    case 5:
                                        string = userFormActivity.getString(R.string.user_form_age_error);
                                        break;
                                    case 6:
                                        string = userFormActivity.getString(R.string.referral_error);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                // Field-name cases 1, 2 and 3 target the subject, age and referral
                                // inputs. A null name (-1) shows a toast, and the break leaves
                                // only this field's error loop, so later fields are still
                                // processed. Any other case sets nothing.
                                InvalidArgumentsException.FieldError.FieldName name = field.getName();
                                int i10 = name == null ? -1 : FormErrorSwitchMap.fieldNameOrdinals[name.ordinal()];
                                if (i10 == 1) {
                                    AppPasswordFormBinding appPasswordFormBinding9 = userFormActivity.binding;
                                    if (appPasswordFormBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((DefaultTextInputView) appPasswordFormBinding9.subject).setError(string);
                                } else if (i10 == 2) {
                                    AppPasswordFormBinding appPasswordFormBinding10 = userFormActivity.binding;
                                    if (appPasswordFormBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((DefaultTextInputView) appPasswordFormBinding10.ageInput).setError(string);
                                } else if (i10 == 3) {
                                    AppPasswordFormBinding appPasswordFormBinding11 = userFormActivity.binding;
                                    if (appPasswordFormBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((DefaultTextInputView) appPasswordFormBinding11.referralCodeInput).setError(string);
                                } else if (i10 == -1) {
                                    AppUtils.showToast(userFormActivity, R.string.error_occurred);
                                    break;
                                }
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(formState, FormLoadingState.INSTANCE)) {
                    // Loading shows progress on the submit button and disables all three inputs,
                    // so they cannot be edited while the form is submitting. The idle state
                    // reverses each of these steps.
                    AppPasswordFormBinding appPasswordFormBinding12 = userFormActivity.binding;
                    if (appPasswordFormBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressButton) appPasswordFormBinding12.submitButton).showLoading();
                    AppPasswordFormBinding appPasswordFormBinding13 = userFormActivity.binding;
                    if (appPasswordFormBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding13.subject).setEnabled(false);
                    AppPasswordFormBinding appPasswordFormBinding14 = userFormActivity.binding;
                    if (appPasswordFormBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding14.ageInput).setEnabled(false);
                    AppPasswordFormBinding appPasswordFormBinding15 = userFormActivity.binding;
                    if (appPasswordFormBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding15.referralCodeInput).setEnabled(false);
                } else if (Intrinsics.areEqual(formState, FormIdleState.INSTANCE)) {
                    AppPasswordFormBinding appPasswordFormBinding16 = userFormActivity.binding;
                    if (appPasswordFormBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressButton) appPasswordFormBinding16.submitButton).hideLoading();
                    AppPasswordFormBinding appPasswordFormBinding17 = userFormActivity.binding;
                    if (appPasswordFormBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding17.subject).setEnabled(true);
                    AppPasswordFormBinding appPasswordFormBinding18 = userFormActivity.binding;
                    if (appPasswordFormBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding18.ageInput).setEnabled(true);
                    AppPasswordFormBinding appPasswordFormBinding19 = userFormActivity.binding;
                    if (appPasswordFormBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding19.referralCodeInput).setEnabled(true);
                } else if (formState instanceof PartnerCodeReferrerState) {
                    String str7 = ((PartnerCodeReferrerState) formState).partnerCode;
                    AppPasswordFormBinding appPasswordFormBinding20 = userFormActivity.binding;
                    if (appPasswordFormBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The partner code is written into the referral field. A TaskRunner holding
                    // the activity and that edit text is then posted to run 100 ms later.
                    EditText editText = ((DefaultTextInputView) appPasswordFormBinding20.referralCodeInput).getEditText();
                    editText.setText(str7);
                    editText.postDelayed(new TaskRunner(22, userFormActivity, editText), 100L);
                } else if (Intrinsics.areEqual(formState, GenericErrorState.INSTANCE)) {
                    int i11 = UserFormActivity.H;
                    AppUtils.showToast(userFormActivity, R.string.error_occurred);
                } else if (formState instanceof FormSubmittedState) {
                    // The age range is tracked before any navigation. When userProviderData holds
                    // a value, the consent dialog opens with it under USER_PROVIDER_DATA. Only
                    // when that value is null does the flow open FetchActivity and finish this
                    // activity.
                    AgeRange ageRange = ((FormSubmittedState) formState).ageRange;
                    int i12 = UserFormActivity.H;
                    AttachmentPreviews.trackAgeRange(userFormActivity, ageRange);
                    UserProviderData userProviderData2 = (UserProviderData) userFormActivity.userProviderData.getValue();
                    Unit unit3;
                    if (userProviderData2 != null) {
                        Bundle bundle = za.f_2.k(new Pair("USER_PROVIDER_DATA", userProviderData2));
                        // CommonUtils.application must be set before the dialog is built, or the
                        // uninitialized-property error is thrown and no dialog appears.
                        if (CommonUtils.application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
                        consentDialogFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = userFormActivity.getSupportFragmentManager();
                        Intrinsics.d("getSupportFragmentManager(...)", supportFragmentManager);
                        FragmentExtensions.showDialog(supportFragmentManager, consentDialogFragment);
                        unit3 = unit2;
                    } else {
                        unit3 = null;
                    }
                    // unit3 is null only when no provider data existed, which makes it the signal
                    // for the fallback navigation.
                    if (unit3 == null) {
                        Intents.startActivity(userFormActivity, FetchActivity.class, new Pair[0]);
                        userFormActivity.finish();
                    }
                } else if (Intrinsics.areEqual(formState, UnderageErrorState.instance)) {
                    // The underage state writes the same message that server error case 4
                    // produces, on the age input.
                    AppPasswordFormBinding appPasswordFormBinding21 = userFormActivity.binding;
                    if (appPasswordFormBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DefaultTextInputView) appPasswordFormBinding21.ageInput).setError(userFormActivity.getString(R.string.user_form_age_under_18));
                }
                return unit2;
            case 17:
                p1.c0_2 composeEvent = (p1.c0_2) obj;
                p1.c_2 composeHolder = (p1.c_2) captured;
                // The event goes to the holder's g first and then, if the callback field i is set,
                // to that callback, always in this order.
                composeHolder.g(composeEvent);
                Function1 callback = composeHolder.i;
                if (callback != null) {
                    callback.invoke(composeEvent);
                }
                return Unit.INSTANCE;
            case 18:
                p2.p_2 request = (p2.p_2) obj;
                // The request is sent again with its first field replaced by null and its other
                // four fields copied. The body returns field a of the result.
                return ((p2.e_2) captured).a(new p2.p_2(null, request.b, request.c, request.d, request.e)).a;
            case 19:
                // The argument is ignored. The captured object is removed as a frame callback from
                // q0.y_2.b.
                q0.y_2.b.removeFrameCallback((c2.b1_2) captured);
                return Unit.INSTANCE;
            case 20:
                // Shuts down the Recomposer. If it has a runner job, its state becomes
                // ShuttingDown, the job is cancelled with a CancellationException whose cause is
                // the completing throwable, field o is cleared, and a completion handler is added.
                // With no job, closeCause is stored and the state goes straight to ShutDown.
                Throwable cause = (Throwable) obj;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                app.runtime.Recomposer recomposer = (app.runtime.Recomposer) captured;
                // Holding stateLock keeps the state flow, the runner job and closeCause changing
                // together with any other code that takes the same lock.
                synchronized (recomposer.stateLock) {
                    kotlinx.coroutines.Job runnerJob = recomposer.c;
                    if (runnerJob != null) {
                        ln.k0_2 stateFlow = recomposer.r;
                        androidx.compose.runtime.Recomposer.State shuttingDown = androidx.compose.runtime.Recomposer.State.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.n(null, shuttingDown);
                        ln.k0_2 defaultStateFlow = app.runtime.Recomposer.v;
                        runnerJob.cancel(cancellationException);
                        recomposer.o = null;
                        runnerJob.invokeOnCompletion(new MultiActionLambda(3, recomposer, cause));
                    } else {
                        recomposer.closeCause = cancellationException;
                        ln.k0_2 stateFlow2 = recomposer.r;
                        androidx.compose.runtime.Recomposer.State shutDown = androidx.compose.runtime.Recomposer.State.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.n(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ((q0.s_2) captured).v(obj);
                return Unit.INSTANCE;
            case 22:
                EditCommand editCommand2 = (EditCommand) obj;
                // Builds one line per command. The command that is the same instance as the
                // captured one is prefixed " > "; others get three spaces. Text commands print
                // only their length and cursor, e.g. CommitTextCommand(text.length=3,
                // newCursorPosition=1), so the text itself never appears.
                StringBuilder sb2 = q0.c_2.m((EditCommand) captured == editCommand2 ? " > " : "   ");
                String str8;
                if (editCommand2 instanceof CommitTextCommand) {
                    StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    str8 = StringUtils.appendIntAndChar(commitBuilder.append(commitTextCommand.getText().length()).append(", newCursorPosition="), commitTextCommand.getNewCursorPosition(), ')');
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composingTextCommand = (SetComposingTextCommand) editCommand2;
                    str8 = StringUtils.appendIntAndChar(composingBuilder.append(composingTextCommand.getText().length()).append(", newCursorPosition="), composingTextCommand.getNewCursorPosition(), ')');
                } else if (editCommand2 instanceof androidx.compose.ui.text.input.SetComposingRegionCommand) {
                    str8 = editCommand2.toString();
                } else if (editCommand2 instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                    str8 = editCommand2.toString();
                } else if (editCommand2 instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                    str8 = editCommand2.toString();
                } else if (editCommand2 instanceof androidx.compose.ui.text.input.SetSelectionCommand) {
                    str8 = editCommand2.toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    str8 = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    str8 = "DeleteAllCommand()";
                } else {
                    // An unrecognised subclass prints its simple name, or "{anonymous
                    // EditCommand}" when the class has no simple name.
                    String simpleName = Reflection.getOrCreateKotlinClass(editCommand2.getClass()).getSimpleName();
                    str8 = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return sb2.append(str8).toString();
            case 23:
                String str9 = (String) obj;
                // Hands the string unchanged to the captured InputHandler after the named argument
                // check.
                Intrinsics.e("it", str9);
                ((InputHandler) captured).invoke(str9);
                return Unit.INSTANCE;
            case 24:
                // The snackbar is dismissed from the UI-thread callback, with the Context as
                // receiver.
                Intrinsics.e("$this$runOnUiThread", (Context) obj);
                ((ConnectivitySnackbar) captured).dismiss();
                return Unit.INSTANCE;
            case 25:
                Throwable th3 = (Throwable) obj;
                ((qn.i) captured).b();
                return Unit.INSTANCE;
            case 26:
                // Each landing-activity body works the same way: the Boolean switches the submit
                // button on or off, a missing binding throws the uninitialized-property error, and
                // a null Boolean fails checkNotNull.
                Boolean bool = (Boolean) obj;
                ActivityLandingBinding activityAppPasswordBinding = ((LandingActivity) captured).binding;
                if (activityAppPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressButton progressButton = (ProgressButton) activityAppPasswordBinding.submitButton;
                Intrinsics.checkNotNull(bool);
                progressButton.setEnabled(bool.booleanValue());
                return Unit.INSTANCE;
            case 27:
                // Same as the previous body, for the LandingActivityB binding and its
                // submitButton.
                Boolean bool2 = (Boolean) obj;
                ActivityLandingBBinding magicLinkInboxBinding = ((LandingActivityB) captured).binding;
                if (magicLinkInboxBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressButton progressButton2 = (ProgressButton) magicLinkInboxBinding.submitButton;
                Intrinsics.checkNotNull(bool2);
                progressButton2.setEnabled(bool2.booleanValue());
                return Unit.INSTANCE;
            case 28:
                // Same as the previous bodies, for the LandingActivityC binding and its
                // submitButton.
                Boolean bool3 = (Boolean) obj;
                ActivityLandingCBinding landingBindingC = ((LandingActivityC) captured).binding;
                if (landingBindingC == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressButton progressButton3 = (ProgressButton) landingBindingC.submitButton;
                Intrinsics.checkNotNull(bool3);
                progressButton3.setEnabled(bool3.booleanValue());
                return Unit.INSTANCE;
            // Runs for caseId 29 and for any other value with no case of its own. Here the button
            // is the binding's progressButton, not submitButton.
            default:
                Boolean bool4 = (Boolean) obj;
                io.solvevia.android.databinding.ActivityLandingDBinding landingBindingD = ((LandingActivityD) captured).binding;
                if (landingBindingD == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressButton progressButton4 = (ProgressButton) landingBindingD.progressButton;
                Intrinsics.checkNotNull(bool4);
                progressButton4.setEnabled(bool4.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
