/*
 * Builds the main settings screen: onCreateView inflates the layout and collects its required
 * views into a binding, and onViewCreated decides which entries are shown, gives each one a
 * SettingsClickListener with its action id, acts on a page request passed in the arguments and
 * creates the HelpState presenter. The presenter is attached in onStart and detached in onStop, so
 * it is only live while the fragment is started. onDestroyView then clears the arguments and the
 * binding. fetchEnabled is evaluated once and switches both the analytics event sent on start and
 * whether the rate entry is shown.
 */
package app.collect;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.navigation.ResultKt;

import analytics.AnalyticsEvent;

import app.auth2.NotificationSettingsFragment;
import app.callbacks.LambdaDispatcher;
import app.callbacks2.TransitionType;
import app.cleaning.ComponentHolder2;
import app.cleaning.ui.BundleArgs;
import app.helpers.AppUtils;
import app.home.view.HomePage;
import app.resource.AnalyticsUtils;
import app.ui.base.RefreshableScreen;

import com.google.android.material.button.MaterialButton;

import databinding.SettingsScreenBinding;

import kotlinx.coroutines.Dispatchers;

import io.solvevia.android.R;
import io.solvevia.android.view.login.AddInboxActivity;
import io.solvevia.android.view.settings.SettingsActivity;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SimpleSettingView;

import app.appbar.AppBarKt;

import java.io.Serializable;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;

import tracking.Analytics;

import app.util.CoroutineUtils;

import views.ViewFinder;

import ym.j;

public final class SettingsFragment extends RefreshableScreen {
    /**
     * Non-null only between onCreateView and onDestroyView; refresh checks for null, while the
     * other readers expect it to be set.
     */
    public SettingsScreenBinding binding;
    /**
     * Assigned at the end of every onViewCreated and read by onStart, onStop, onDestroyView and
     * the logout sheet's confirm action, each of which throws if it is still null.
     */
    public HelpState presenter;
    /**
     * Computed on the first getValue by a LambdaDispatcher bound to this fragment and then cached;
     * onStart and onViewCreated both read it.
     */
    public final Lazy fetchEnabled = AnalyticsUtils.lazy(new LambdaDispatcher(3, this));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e("inflater", layoutInflater);
        // Inflated without attaching; the container only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_main, viewGroup, false);
        // missingId always holds the id about to be looked up, so when a lookup fails the
        // exception below names that view; for example a layout without settingFaq stops at that
        // check and reports settingFaq.
        int missingId = R.id.containerSettingsAccount;
        CategorySettingView categorySettingView = (CategorySettingView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsAccount);
        if (categorySettingView != null) {
            missingId = R.id.containerSettingsAppearance;
            // Several category containers, the logo image and the install and privacy texts are
            // only checked for presence and are not stored in the binding.
            if (((CategorySettingView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsAppearance)) != null) {
                missingId = R.id.containerSettingsCommunity;
                if (((CategorySettingView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsCommunity)) != null) {
                    missingId = R.id.containerSettingsInstantInstall;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsInstantInstall);
                    if (cardView != null) {
                        missingId = R.id.containerSettingsNotif;
                        if (((CategorySettingView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsNotif)) != null) {
                            missingId = R.id.containerSettingsVarious;
                            if (((CategorySettingView) ViewFinder.findChildViewById(inflate, R.id.containerSettingsVarious)) != null) {
                                missingId = R.id.imageViewSolvevia;
                                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.imageViewSolvevia)) != null) {
                                    missingId = R.id.imageViewInstallStore;
                                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageViewInstallStore);
                                    if (imageView != null) {
                                        // The root itself must be a ScrollView; it goes into the
                                        // binding twice, as the first and the fifth argument.
                                        ScrollView scrollView = (ScrollView) inflate;
                                        missingId = R.id.settingAppearance;
                                        SimpleSettingView simpleSettingView = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingAppearance);
                                        if (simpleSettingView != null) {
                                            missingId = R.id.settingContact;
                                            SimpleSettingView simpleSettingView2 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingContact);
                                            if (simpleSettingView2 != null) {
                                                missingId = R.id.settingFaq;
                                                SimpleSettingView simpleSettingView3 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingFaq);
                                                if (simpleSettingView3 != null) {
                                                    missingId = R.id.settingHDPP;
                                                    SimpleSettingView simpleSettingView4 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingHDPP);
                                                    if (simpleSettingView4 != null) {
                                                        missingId = R.id.settingImpressum;
                                                        SimpleSettingView simpleSettingView5 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingImpressum);
                                                        if (simpleSettingView5 != null) {
                                                            missingId = R.id.settingLogout;
                                                            // Logout is the only MaterialButton among the
                                                            // entries; the others are SimpleSettingView
                                                            // instances.
                                                            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.settingLogout);
                                                            if (materialButton != null) {
                                                                missingId = R.id.settingNotification;
                                                                SimpleSettingView simpleSettingView6 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingNotification);
                                                                if (simpleSettingView6 != null) {
                                                                    missingId = R.id.settingPrivacy;
                                                                    SimpleSettingView simpleSettingView7 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingPrivacy);
                                                                    if (simpleSettingView7 != null) {
                                                                        missingId = R.id.settingPrivacyRight;
                                                                        SimpleSettingView simpleSettingView8 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingPrivacyRight);
                                                                        if (simpleSettingView8 != null) {
                                                                            missingId = R.id.settingRate;
                                                                            SimpleSettingView simpleSettingView9 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingRate);
                                                                            if (simpleSettingView9 != null) {
                                                                                missingId = R.id.settingTerms;
                                                                                SimpleSettingView simpleSettingView10 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingTerms);
                                                                                if (simpleSettingView10 != null) {
                                                                                    missingId = R.id.settingVDP;
                                                                                    SimpleSettingView simpleSettingView11 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingVDP);
                                                                                    if (simpleSettingView11 != null) {
                                                                                        missingId = R.id.settingsCookies;
                                                                                        SimpleSettingView simpleSettingView12 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingsCookies);
                                                                                        if (simpleSettingView12 != null) {
                                                                                            missingId = R.id.settingsData;
                                                                                            SimpleSettingView simpleSettingView13 = (SimpleSettingView) ViewFinder.findChildViewById(inflate, R.id.settingsData);
                                                                                            if (simpleSettingView13 != null) {
                                                                                                missingId = R.id.textViewInstallDesc;
                                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewInstallDesc)) != null) {
                                                                                                    missingId = R.id.textViewInstallTitle;
                                                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewInstallTitle)) != null) {
                                                                                                        missingId = R.id.textViewPrivacy;
                                                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewPrivacy)) != null) {
                                                                                                            missingId = R.id.textViewPrivacyDescription;
                                                                                                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textViewPrivacyDescription)) != null) {
                                                                                                                missingId = R.id.textViewVersion;
                                                                                                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.textViewVersion);
                                                                                                                if (textView != null) {
                                                                                                                    // Only the views passed here can be reached later;
                                                                                                                    // the presence-only views above are not kept.
                                                                                                                    this.binding = new SettingsScreenBinding(scrollView, categorySettingView, cardView, imageView, scrollView, simpleSettingView, simpleSettingView2, simpleSettingView3, simpleSettingView4, simpleSettingView5, materialButton, simpleSettingView6, simpleSettingView7, simpleSettingView8, simpleSettingView9, simpleSettingView10, simpleSettingView11, simpleSettingView12, simpleSettingView13, textView);
                                                                                                                    j.d("getRoot(...)", scrollView);
                                                                                                                    return scrollView;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The presenter is assigned in this class only at the end of onViewCreated, so this throws
        // when that method never completed.
        if (this.presenter == null) {
            j.k("presenter");
            throw null;
        }
        // Clearing the arguments stops the page request in onViewCreated from running again when
        // the view is rebuilt, for example after coming back from a sub-screen; anything else in
        // the bundle is cleared too.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        // Dropped so the destroyed views are not kept alive; refresh returns early while it is
        // null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // fetchEnabled selects SETTINGS_FETCH over SETTINGS; only one of the two events is sent
        // per start.
        if (((Boolean) this.fetchEnabled.getValue()).booleanValue()) {
            Analytics analyticsManager = getAnalyticsManager();
            FragmentActivity requireActivity = requireActivity();
            j.d("requireActivity(...)", requireActivity);
            analyticsManager.trackEvent(requireActivity, AnalyticsEvent.SETTINGS_FETCH, false);
        } else {
            Analytics analyticsManager2 = getAnalyticsManager();
            FragmentActivity requireActivity2 = requireActivity();
            j.d("requireActivity(...)", requireActivity2);
            analyticsManager2.trackEvent(requireActivity2, AnalyticsEvent.SETTINGS, false);
        }
        HelpState helpState = this.presenter;
        if (helpState != null) {
            // The fragment lifecycle runs onViewCreated before onStart, so for a fragment with a
            // view the presenter exists here; it is attached again on every start.
            helpState.attach(this);
        } else {
            j.k("presenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        HelpState helpState = this.presenter;
        if (helpState != null) {
            // Detached before super.onStop, the reverse of onStart, which attaches after
            // super.onStart.
            helpState.detach();
            super.onStop();
        } else {
            j.k("presenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        j.e("view", view);
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.settings_title);
            j.d("getString(...)", string);
            // The third argument is true only when the host is a SettingsActivity.
            AppBarKt.setToolbarTitle(activity, string, getActivity() instanceof SettingsActivity, 10);
        }
        FragmentActivity activity2 = getActivity();
        // Stays false unless the arguments request the page with ordinal 6; it is then passed to
        // HelpState.
        boolean openTargetPage = false;
        // In an instant app the entry wired to notification settings (action 11) is hidden,
        // visibility 8 being GONE, and the rate entry goes too; the install card is made visible
        // and leads to the install prompt (action 8).
        if (activity2 != null && AppUtils.isInstantApp(activity2)) {
            SettingsScreenBinding settingsScreenBinding = this.binding;
            j.b(settingsScreenBinding);
            settingsScreenBinding.sixthSetting.setVisibility(8);
            SettingsScreenBinding settingsScreenBinding2 = this.binding;
            j.b(settingsScreenBinding2);
            settingsScreenBinding2.cardView.setVisibility(0);
            SettingsScreenBinding settingsScreenBinding3 = this.binding;
            j.b(settingsScreenBinding3);
            settingsScreenBinding3.cardView.setOnClickListener(new SettingsClickListener(this, 8));
            SettingsScreenBinding settingsScreenBinding4 = this.binding;
            j.b(settingsScreenBinding4);
            settingsScreenBinding4.ninthSetting.setVisibility(8);
        } else {
            SettingsScreenBinding settingsScreenBinding5 = this.binding;
            j.b(settingsScreenBinding5);
            settingsScreenBinding5.sixthSetting.setOnClickListener(new SettingsClickListener(this, 11));
        }
        // When fetchEnabled is true the rate entry is hidden; otherwise it gets action 16, which
        // SettingsClickListener handles in its default branch by opening the store page. In an
        // instant app with fetchEnabled false the entry stays hidden but still receives the
        // listener.
        if (((Boolean) this.fetchEnabled.getValue()).booleanValue()) {
            SettingsScreenBinding settingsScreenBinding6 = this.binding;
            j.b(settingsScreenBinding6);
            settingsScreenBinding6.ninthSetting.setVisibility(8);
        } else {
            SettingsScreenBinding settingsScreenBinding7 = this.binding;
            j.b(settingsScreenBinding7);
            settingsScreenBinding7.ninthSetting.setOnClickListener(new SettingsClickListener(this, 16));
        }
        SettingsScreenBinding settingsScreenBinding8 = this.binding;
        j.b(settingsScreenBinding8);
        // The action id, not the view, decides what a click does: firstSetting uses 0
        // (appearance), twelfthSetting 9 (cookies), secondSetting 1 (contact) and thirdSetting 2
        // (FAQ).
        settingsScreenBinding8.firstSetting.setOnClickListener(new SettingsClickListener(this, 0));
        settingsScreenBinding8.twelfthSetting.setOnClickListener(new SettingsClickListener(this, 9));
        SettingsScreenBinding settingsScreenBinding9 = this.binding;
        j.b(settingsScreenBinding9);
        settingsScreenBinding9.secondSetting.setOnClickListener(new SettingsClickListener(this, 1));
        SettingsScreenBinding settingsScreenBinding10 = this.binding;
        j.b(settingsScreenBinding10);
        settingsScreenBinding10.thirdSetting.setOnClickListener(new SettingsClickListener(this, 2));
        SettingsScreenBinding settingsScreenBinding11 = this.binding;
        j.b(settingsScreenBinding11);
        // tenthSetting, seventhSetting and thirteenthSetting use 3 (terms), 4 (privacy) and 5
        // (data settings).
        settingsScreenBinding11.tenthSetting.setOnClickListener(new SettingsClickListener(this, 3));
        SettingsScreenBinding settingsScreenBinding12 = this.binding;
        j.b(settingsScreenBinding12);
        settingsScreenBinding12.seventhSetting.setOnClickListener(new SettingsClickListener(this, 4));
        SettingsScreenBinding settingsScreenBinding13 = this.binding;
        j.b(settingsScreenBinding13);
        settingsScreenBinding13.thirteenthSetting.setOnClickListener(new SettingsClickListener(this, 5));
        // Only the language part of the default locale is compared, lowercased with Locale.ROOT so
        // that locale-specific case rules such as the Turkish dotless i do not change it. For
        // de_AT the language de matches Locale.GERMAN; for fr_FR neither de nor hu matches.
        String language = Locale.GERMAN.getLanguage();
        String language2 = Locale.getDefault().getLanguage();
        j.d("getLanguage(...)", language2);
        Locale locale = Locale.ROOT;
        String lowerCase = language2.toLowerCase(locale);
        j.d("toLowerCase(...)", lowerCase);
        boolean showImpressum = j.a(language, lowerCase);
        if (!showImpressum) {
            // Checked only when the German comparison failed.
            String language3 = new Locale("hu").getLanguage();
            String language4 = Locale.getDefault().getLanguage();
            j.d("getLanguage(...)", language4);
            String lowerCase2 = language4.toLowerCase(locale);
            j.d("toLowerCase(...)", lowerCase2);
            showImpressum = j.a(language3, lowerCase2);
        }
        // The impressum entry is only shown for German and Hungarian locales.
        if (showImpressum) {
            SettingsScreenBinding settingsScreenBinding14 = this.binding;
            j.b(settingsScreenBinding14);
            SimpleSettingView simpleSettingView = settingsScreenBinding14.fifthSetting;
            // Visibility 0 makes the entry visible and it gets action 6; in other locales its
            // visibility stays as the layout sets it and it has no listener.
            simpleSettingView.setVisibility(0);
            simpleSettingView.setOnClickListener(new SettingsClickListener(this, 6));
        }
        SettingsScreenBinding settingsScreenBinding15 = this.binding;
        j.b(settingsScreenBinding15);
        // fourthSetting, eighthSetting and eleventhSetting use 7, 12 and 13, each opening a
        // ShareType web page, and actionButton opens the logout sheet (14).
        settingsScreenBinding15.fourthSetting.setOnClickListener(new SettingsClickListener(this, 7));
        SettingsScreenBinding settingsScreenBinding16 = this.binding;
        j.b(settingsScreenBinding16);
        settingsScreenBinding16.eighthSetting.setOnClickListener(new SettingsClickListener(this, 12));
        SettingsScreenBinding settingsScreenBinding17 = this.binding;
        j.b(settingsScreenBinding17);
        settingsScreenBinding17.eleventhSetting.setOnClickListener(new SettingsClickListener(this, 13));
        SettingsScreenBinding settingsScreenBinding18 = this.binding;
        j.b(settingsScreenBinding18);
        settingsScreenBinding18.actionButton.setOnClickListener(new SettingsClickListener(this, 14));
        SettingsScreenBinding settingsScreenBinding19 = this.binding;
        j.b(settingsScreenBinding19);
        // title receives a fixed literal string, not a value read at run time.
        settingsScreenBinding19.title.setText("3.30.29-1193");
        SettingsScreenBinding settingsScreenBinding20 = this.binding;
        j.b(settingsScreenBinding20);
        // icon leads to the same install prompt as the instant-app card, but it is wired whether
        // or not the app runs as an instant app.
        settingsScreenBinding20.icon.setOnClickListener(new SettingsClickListener(this, 15));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // From API 33 the page is read through BundleArgs; older versions use the untyped
            // getSerializable and cast the result. A missing value or one that is not a HomePage
            // counts as no request.
            Serializable page = Build.VERSION.SDK_INT >= 33 ? BundleArgs.getPage(arguments) : (Serializable) arguments.getSerializable("KEY_PAGE");
            HomePage homePage = page instanceof HomePage ? (HomePage) page : null;
            if (homePage != null) {
                // Dispatch is by ordinal, so reordering the HomePage constants changes what a
                // request does: 6 only sets openTargetPage, 7 opens notification settings at once,
                // 8 starts AddInboxActivity, and any other value does nothing.
                int ordinal = homePage.ordinal();
                if (ordinal == 6) {
                    openTargetPage = true;
                } else if (ordinal == 7) {
                    FragmentManager parentFragmentManager = getParentFragmentManager();
                    j.d("getParentFragmentManager(...)", parentFragmentManager);
                    ResultKt.replaceFragment(parentFragmentManager, new NotificationSettingsFragment(), R.id.layoutContainer, true, TransitionType.SLIDE, 16);
                } else if (ordinal == 8) {
                    FragmentActivity activity3 = getActivity();
                    if (activity3 != null) {
                        CoroutineUtils.startActivity(activity3, AddInboxActivity.class, new Pair[0]);
                    }
                }
            }
        }
        // userSessionManager comes from the base class and must be set before the view is created;
        // a missing one throws here and no presenter is made.
        ComponentHolder2 componentHolder2 = this.userSessionManager;
        if (componentHolder2 == null) {
            j.k("userSessionManager");
            throw null;
        }
        // The presenter's collaborators are wrapped in a new ComponentHolder2 built from the
        // session manager, the user repository and the preferences manager.
        ComponentHolder2 componentHolder22 = new ComponentHolder2(componentHolder2, getUserRepository(), getPreferencesManager(), 1);
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher dispatchers = Dispatchers.getMain();
        // Each onViewCreated replaces any earlier HelpState with a new one that gets the main
        // dispatcher and the openTargetPage flag computed above.
        this.presenter = new HelpState(componentHolder22, openTargetPage, dispatchers);
    }

    @Override // app.ui.base.RefreshableScreen
    public final void refresh() {
        // Scrolls back to the top, and does nothing while no view exists, for example after
        // onDestroyView.
        SettingsScreenBinding settingsScreenBinding = this.binding;
        if (settingsScreenBinding == null) {
            return;
        }
        settingsScreenBinding.scrollContent.smoothScrollTo(0, 0);
    }
}
