/*
 * Shows a cookie-consent dialog whose single layout holds two panels: a quick panel with three
 * buttons and a linked description, and a settings panel with one row per cookie plus a secondary
 * master switch. onCreateView checks that every required child view exists, throwing if one is
 * missing, and stores both panels in binding. onViewCreated then builds presenter, chooses the
 * visible panel from the KEY_SETTINGS argument, attaches click and check listeners, and starts the
 * presenter's job. applyConsentResult copies stored accept dates and checked states into the
 * settings rows, and showSettings swaps which panel is visible. binding must exist before any
 * method touches views, and presenter must exist before onDestroyView, which cancels its job.
 */
package app.consent2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import tracking.Analytics;
import app.auth.dialog.EnrollmentEventTask;
import app.cookies.CookiesChoice;
import databinding.CookiesFragmentViews;
import databinding.ErrorAndSwitchBinding;
import databinding.MultiViewHolder;
import app.dispatch4.TypedWrapper;
import analytics.AnalyticsEvent;
import app.referral.state.ActionLambda;
import app.rollback.RollbackPresenter;
import app.helpers.AppUtilsKt;
import app.helpers.AppUtils;

import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import in.a0_2;
import kotlinx.coroutines.Dispatchers;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.view.cookies.CookiesSingleView;

import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;

import ui.FoxConnectProvider;

import ym.j;

/**
 * Inherits from CookiesDialogFragment, which supplies getAnalyticsManager and
 * getPreferencesManager. The Android lifecycle fixes the call order: onCreateDialog, onCreateView,
 * onViewCreated, onStart, onResume, and later onDestroyView.
 */
public final class CookiesDialogFragment2
extends CookiesDialogFragment {
    /**
     * Null until onViewCreated builds it from the application's analytics manager and this
     * fragment's preferences manager, using the main dispatcher. initJob(this) is called on it
     * before a0_2.t receives it, and onDestroyView calls cancelJob on it.
     */
    public RollbackPresenter presenter;
    /**
     * Mirrors the KEY_SETTINGS argument as read in onViewCreated, and is false when the fragment
     * has no arguments.
     */
    public boolean settingsMode;
    public boolean primaryVisible = true;
    public boolean secondaryVisible = true;
    /**
     * Assigned once, as the last step of a successful onCreateView. first holds the quick panel
     * (ErrorAndSwitchBinding) and second the settings panel (CookiesFragmentViews). Every later
     * view access goes through this holder, so any method that touches views must run after
     * onCreateView.
     */
    public MultiViewHolder binding;

    /**
     * Returns a CookiesDialog built from this fragment, the host activity and the fragment's
     * theme. requireActivity throws IllegalStateException when the fragment is not attached, so
     * this only works while attached, which DialogFragment guarantees when it asks for the dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity fragmentActivity = this.requireActivity();
        int theme = this.getTheme();
        return new CookiesDialog(this, fragmentActivity, theme);
    }

    /**
     * Inflates dialog_cookies and then looks up the required children in a fixed order, quick
     * panel first and settings panel second. Any lookup that returns null ends in a
     * NullPointerException naming the missing id through getResourceName. A layout edit that drops
     * or renames an id therefore fails here, not later at a cast or a listener. Several views are
     * only checked for presence and never stored. On success both panel bindings go into binding
     * and the inflated root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e("inflater", inflater);
        // getDialog can return null and the dialog may have no window. Both null checks skip the
        // gravity change in that case instead of throwing.
        Dialog dialog = this.getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // 80 is Gravity.BOTTOM, so the dialog window is anchored to the bottom edge of the
            // screen.
            window.setGravity(80);
        }
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container. Attaching it here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.dialog_cookies, container, false);
        // The quick-panel lookups below are scoped to quickView, so an id that also exists in the
        // settings panel, such as textViewTitle, resolves to the copy inside this panel.
        View quickView = fo.d_2.o(view, R.id.viewCookiesQuick);
        if (quickView != null) {
            MaterialButton agreedButton = (MaterialButton) fo.d_2.o(quickView, R.id.buttonCookiesLightAgreed);
            if (agreedButton != null) {
                MaterialButton customButton = (MaterialButton) fo.d_2.o(quickView, R.id.buttonCookiesLightCustom);
                if (customButton != null) {
                    MaterialButton declinedButton = (MaterialButton) fo.d_2.o(quickView, R.id.buttonCookiesLightDeclined);
                    if (declinedButton != null) {
                        TextView descriptionView = (TextView) fo.d_2.o(quickView, R.id.textViewCookiesDesc);
                        if (descriptionView != null) {
                            // textViewTitle must exist, but it is only checked and never kept.
                            if ((TextView) fo.d_2.o(quickView, R.id.textViewTitle) != null) {
                                // The quick panel's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException. The trailing 8 is passed straight to
                                // the ErrorAndSwitchBinding constructor.
                                ErrorAndSwitchBinding quickBinding = new ErrorAndSwitchBinding((ConstraintLayout) quickView, agreedButton, customButton, declinedButton, descriptionView, 8);
                                // The settings panel is looked up from the inflated root view, not
                                // from quickView. From here on, every lookup is scoped to
                                // settingsView.
                                View settingsView = fo.d_2.o(view, R.id.viewCookiesSettings);
                                if (settingsView != null) {
                                    MaterialButton validateButton = (MaterialButton) fo.d_2.o(settingsView, R.id.buttonCookiesValidate);
                                    if (validateButton != null) {
                                        // The eleven CookiesSingleView rows are all required.
                                        // Removing any one of them from the layout makes inflation
                                        // throw, even though only some of them are touched by
                                        // applyConsentResult.
                                        CookiesSingleView cookieAmplitude = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieAmplitude);
                                        if (cookieAmplitude != null) {
                                            CookiesSingleView cookieFC = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieFC);
                                            if (cookieFC != null) {
                                                CookiesSingleView cookieFCM = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieFCM);
                                                if (cookieFCM != null) {
                                                    CookiesSingleView cookieGA = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieGA);
                                                    if (cookieGA != null) {
                                                        CookiesSingleView cookieMoEngage = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieMoEngage);
                                                        if (cookieMoEngage != null) {
                                                            CookiesSingleView cookieRemote = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookieRemote);
                                                            if (cookieRemote != null) {
                                                                CookiesSingleView cookiesAdjust = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookiesAdjust);
                                                                if (cookiesAdjust != null) {
                                                                    CookiesSingleView cookiesGoogleAdPersonalized = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookiesGoogleAdPersonalized);
                                                                    if (cookiesGoogleAdPersonalized != null) {
                                                                        CookiesSingleView cookiesGoogleAdStorage = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookiesGoogleAdStorage);
                                                                        if (cookiesGoogleAdStorage != null) {
                                                                            CookiesSingleView cookiesGoogleAdUserData = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookiesGoogleAdUserData);
                                                                            if (cookiesGoogleAdUserData != null) {
                                                                                CookiesSingleView cookiesGoogleAnalyticsStorage = (CookiesSingleView) fo.d_2.o(settingsView, R.id.cookiesGoogleAnalyticsStorage);
                                                                                if (cookiesGoogleAnalyticsStorage != null) {
                                                                                    LinearLayout layoutCookiesMandatory = (LinearLayout) fo.d_2.o(settingsView, R.id.layoutCookiesMandatory);
                                                                                    if (layoutCookiesMandatory != null) {
                                                                                        LinearLayout layoutCookiesSecondary = (LinearLayout) fo.d_2.o(settingsView, R.id.layoutCookiesSecondary);
                                                                                        if (layoutCookiesSecondary != null) {
                                                                                            ScrollView scrollViewCookies = (ScrollView) fo.d_2.o(settingsView, R.id.scrollViewCookies);
                                                                                            if (scrollViewCookies != null) {
                                                                                                SwitchMaterial switchSecondary = (SwitchMaterial) fo.d_2.o(settingsView, R.id.switchSecondary);
                                                                                                if (switchSecondary != null) {
                                                                                                    // Presence-only checks: the primary and secondary
                                                                                                    // title and description texts must exist but are
                                                                                                    // never handed to a binding. Only the two "More"
                                                                                                    // links are kept, because onViewCreated attaches
                                                                                                    // listeners to them.
                                                                                                    if ((TextView) fo.d_2.o(settingsView, R.id.textViewCookiesPrimary) != null) {
                                                                                                        if ((TextView) fo.d_2.o(settingsView, R.id.textViewCookiesPrimaryDesc) != null) {
                                                                                                            if ((TextView) fo.d_2.o(settingsView, R.id.textViewCookiesPrimaryMandatory) != null) {
                                                                                                                TextView textViewCookiesPrimaryMore = (TextView) fo.d_2.o(settingsView, R.id.textViewCookiesPrimaryMore);
                                                                                                                if (textViewCookiesPrimaryMore != null) {
                                                                                                                    if ((TextView) fo.d_2.o(settingsView, R.id.textViewCookiesSecondary) != null) {
                                                                                                                        if ((TextView) fo.d_2.o(settingsView, R.id.textViewCookiesSecondaryDesc) != null) {
                                                                                                                            TextView textViewCookiesSecondaryMore = (TextView) fo.d_2.o(settingsView, R.id.textViewCookiesSecondaryMore);
                                                                                                                            if (textViewCookiesSecondaryMore != null) {
                                                                                                                                // This is the same id as in the quick panel,
                                                                                                                                // resolved here inside settingsView.
                                                                                                                                if ((TextView) fo.d_2.o(settingsView, R.id.textViewTitle) != null) {
                                                                                                                                    if (fo.d_2.o(settingsView, R.id.viewCookiesPrimary) != null) {
                                                                                                                                        if (fo.d_2.o(settingsView, R.id.viewCookiesTitle) != null) {
                                                                                                                                            // Only the views used later go into the settings
                                                                                                                                            // binding: the validate button, the eleven cookie
                                                                                                                                            // rows, both layouts, the scroll view,
                                                                                                                                            // switchSecondary and the two "More" links. The
                                                                                                                                            // settings root must also be a ConstraintLayout for
                                                                                                                                            // the cast to succeed.
                                                                                                                                            CookiesFragmentViews settingsBinding = new CookiesFragmentViews((ConstraintLayout) settingsView, validateButton, cookieAmplitude, cookieFC, cookieFCM, cookieGA, cookieMoEngage, cookieRemote, cookiesAdjust, cookiesGoogleAdPersonalized, cookiesGoogleAdStorage, cookiesGoogleAdUserData, cookiesGoogleAnalyticsStorage, layoutCookiesMandatory, layoutCookiesSecondary, scrollViewCookies, switchSecondary, textViewCookiesPrimaryMore, textViewCookiesSecondaryMore);
                                                                                                                                            // The root of dialog_cookies must be a FrameLayout,
                                                                                                                                            // otherwise this cast throws ClassCastException.
                                                                                                                                            FrameLayout rootLayout = (FrameLayout) view;
                                                                                                                                            // Assigning binding is the last step, so binding is
                                                                                                                                            // only ever set once every required view has been
                                                                                                                                            // found.
                                                                                                                                            this.binding = new MultiViewHolder(rootLayout, quickBinding, settingsBinding, 0);
                                                                                                                                            return rootLayout;
                                                                                                                                        }
                                                                                                                                        // The failure branches unwind from the innermost
                                                                                                                                        // lookup outward. Each one names the single id that
                                                                                                                                        // was missing; for example, a layout lacking only
                                                                                                                                        // viewCookiesTitle passes every earlier check and
                                                                                                                                        // lands here.
                                                                                                                                        String resourceName = settingsView.getResources().getResourceName(R.id.viewCookiesTitle);
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                    }
                                                                                                                                    String resourceName = settingsView.getResources().getResourceName(R.id.viewCookiesPrimary);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                }
                                                                                                                                String resourceName = settingsView.getResources().getResourceName(R.id.textViewTitle);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                            }
                                                                                                                            String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesSecondaryMore);
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                        }
                                                                                                                        String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesSecondaryDesc);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                    }
                                                                                                                    String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesSecondary);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                }
                                                                                                                String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesPrimaryMore);
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                            }
                                                                                                            String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesPrimaryMandatory);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                        }
                                                                                                        String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesPrimaryDesc);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                    }
                                                                                                    String resourceName = settingsView.getResources().getResourceName(R.id.textViewCookiesPrimary);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                String resourceName = settingsView.getResources().getResourceName(R.id.switchSecondary);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                            }
                                                                                            String resourceName = settingsView.getResources().getResourceName(R.id.scrollViewCookies);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                        }
                                                                                        String resourceName = settingsView.getResources().getResourceName(R.id.layoutCookiesSecondary);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                    }
                                                                                    String resourceName = settingsView.getResources().getResourceName(R.id.layoutCookiesMandatory);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                                String resourceName = settingsView.getResources().getResourceName(R.id.cookiesGoogleAnalyticsStorage);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                            String resourceName = settingsView.getResources().getResourceName(R.id.cookiesGoogleAdUserData);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        String resourceName = settingsView.getResources().getResourceName(R.id.cookiesGoogleAdStorage);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                    String resourceName = settingsView.getResources().getResourceName(R.id.cookiesGoogleAdPersonalized);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                }
                                                                String resourceName = settingsView.getResources().getResourceName(R.id.cookiesAdjust);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                            String resourceName = settingsView.getResources().getResourceName(R.id.cookieRemote);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                        String resourceName = settingsView.getResources().getResourceName(R.id.cookieMoEngage);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                    String resourceName = settingsView.getResources().getResourceName(R.id.cookieGA);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                                String resourceName = settingsView.getResources().getResourceName(R.id.cookieFCM);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                            String resourceName = settingsView.getResources().getResourceName(R.id.cookieFC);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                        String resourceName = settingsView.getResources().getResourceName(R.id.cookieAmplitude);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    String resourceName = settingsView.getResources().getResourceName(R.id.buttonCookiesValidate);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                // This branch resolves the name through the root view, because
                                // settingsView itself is the view that was not found.
                                String resourceName = view.getResources().getResourceName(R.id.viewCookiesSettings);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            // Both panels contain a textViewTitle, so this message alone does not
                            // say which panel lacked it. This branch covers the quick panel.
                            String resourceName = quickView.getResources().getResourceName(R.id.textViewTitle);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        String resourceName = quickView.getResources().getResourceName(R.id.textViewCookiesDesc);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    String resourceName = quickView.getResources().getResourceName(R.id.buttonCookiesLightDeclined);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                String resourceName = quickView.getResources().getResourceName(R.id.buttonCookiesLightCustom);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName = quickView.getResources().getResourceName(R.id.buttonCookiesLightAgreed);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Outermost failure: the quick panel is missing, so none of the other lookups ran.
        String resourceName = view.getResources().getResourceName(R.id.viewCookiesQuick);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Cancels the presenter's job before calling super, so the work started in onViewCreated stops
     * together with the view. If presenter was never assigned, for instance because onViewCreated
     * never ran, the method ends in a throw and super.onDestroyView is not reached.
     */
    @Override
    public final void onDestroyView() {
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter != null) {
            rollbackPresenter.cancelJob();
            super.onDestroyView();
            return;
        }
        j.k("presenter");
        throw null;
    }

    /**
     * Logs AnalyticsEvent.COOKIES_C on every resume, not just the first display. Returning to this
     * dialog from another screen logs it again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics analytics = this.getAnalyticsManager();
        FragmentActivity requireActivity2 = this.requireActivity();
        j.d("requireActivity(...)", requireActivity2);
        analytics.trackEvent(requireActivity2, AnalyticsEvent.COOKIES_C, false);
    }

    /**
     * Marking the fragment non-cancelable makes DialogFragment ignore back presses and outside
     * touches, so the dialog has to be closed from code. Doing this in onStart means it applies
     * each time the dialog becomes visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        Window window;
        // Replaces the window background with a ColorDrawable of color 0, which is fully
        // transparent, wrapped in an InsetDrawable with left, top, right and bottom insets of -1,
        // 0, -1 and 0. This is skipped when there is no dialog or no window.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), -1, 0, -1, 0));
        }
    }

    /**
     * Runs after onCreateView has set binding. It builds presenter, shows the right panel,
     * attaches every listener and then starts the presenter job. Each of these steps reads
     * binding, so this method fails if onCreateView did not complete.
     */
    @Override
    public final void onViewCreated(View view2, Bundle bundle) {
        j.e("view", view2);
        super.onViewCreated(view2, bundle);
        // The application comes from the static FoxConnectProvider.application. If that is still
        // null, the method ends in a throw before any panel or listener is set up.
        App application = FoxConnectProvider.application;
        if (application == null) {
            j.k("application");
            throw null;
        }
        Analytics analytics = application.getAnalyticsManager();
        // The analytics manager is wrapped in a TypedWrapper constructed with 7. A z3_2 then
        // combines that wrapper with this fragment's preferences manager and 15, and becomes the
        // presenter's first argument.
        TypedWrapper typedWrapper = new TypedWrapper(7, analytics);
        z3_2 captureLambda = new z3_2(15, typedWrapper, this.getPreferencesManager());
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The presenter is bound to the main dispatcher. The default dispatcher fetched just above
        // is not passed to it.
        this.presenter = new RollbackPresenter(captureLambda, mainDispatcher);
        // With no arguments, or arguments without KEY_SETTINGS, the result is false because
        // getBoolean defaults to false. The quick panel is therefore what shows by default.
        BaseBundle arguments = this.getArguments();
        boolean settings;
        if (arguments != null) {
            settings = arguments.getBoolean("KEY_SETTINGS");
        } else {
            settings = false;
        }
        this.settingsMode = settings;
        // After this call exactly one panel is visible: the settings panel when settings is true,
        // the quick panel otherwise.
        if (settings) {
            this.showSettings(true);
        } else {
            this.showSettings(false);
        }
        MultiViewHolder holder = this.binding;
        j.b(holder);
        // The quick panel's TextView held in fourth receives banner_cookies_description, with
        // links in common_accent. An ActionLambda built from 13 and this fragment is the action
        // passed to setLinkedText.
        AppUtilsKt.setLinkedText((TextView) ((ErrorAndSwitchBinding) holder.first).fourth, R.string.banner_cookies_description, R.color.common_accent, new ActionLambda(13, this));
        // The three quick-panel MaterialButtons, held in first, third and second, get
        // CookiesClickListener instances that differ only in the integer passed: 4, 5 and 6
        // respectively.
        holder = this.binding;
        j.b(holder);
        ((MaterialButton) ((ErrorAndSwitchBinding) holder.first).first).setOnClickListener(new CookiesClickListener(this, 4));
        holder = this.binding;
        j.b(holder);
        ((MaterialButton) ((ErrorAndSwitchBinding) holder.first).third).setOnClickListener(new CookiesClickListener(this, 5));
        holder = this.binding;
        j.b(holder);
        ((MaterialButton) ((ErrorAndSwitchBinding) holder.first).second).setOnClickListener(new CookiesClickListener(this, 6));
        // The two "More" links in the settings panel get CookiesClickListener codes 1 and 2.
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).textViewCookiesPrimaryMore.setOnClickListener(new CookiesClickListener(this, 1));
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).textViewCookiesSecondaryMore.setOnClickListener(new CookiesClickListener(this, 2));
        // switchSecondary gets a click listener (code 3), not a check listener. Android fires
        // click listeners only on user taps, so the switchSecondary.setChecked call in
        // applyConsentResult does not trigger it.
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).switchSecondary.setOnClickListener(new CookiesClickListener(this, 3));
        // The switchCookie inside the adjust, ad user data, ad personalized, ad storage and
        // analytics storage rows get CookiesCheckListener codes 0 to 4. These are the same five
        // rows that applyConsentResult checks and tests. OnCheckedChangeListener fires on
        // programmatic changes as well as taps. The six rows filled from firstLaunch get no
        // listener here.
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).cookiesAdjust.getBinding().switchCookie.setOnCheckedChangeListener(new CookiesCheckListener(this, 0));
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).cookiesGoogleAdUserData.getBinding().switchCookie.setOnCheckedChangeListener(new CookiesCheckListener(this, 1));
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).cookiesGoogleAdPersonalized.getBinding().switchCookie.setOnCheckedChangeListener(new CookiesCheckListener(this, 2));
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).cookiesGoogleAdStorage.getBinding().switchCookie.setOnCheckedChangeListener(new CookiesCheckListener(this, 3));
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).cookiesGoogleAnalyticsStorage.getBinding().switchCookie.setOnCheckedChangeListener(new CookiesCheckListener(this, 4));
        // The validate button in the settings panel uses CookiesClickListener code 0.
        holder = this.binding;
        j.b(holder);
        ((CookiesFragmentViews) holder.second).validateButton.setOnClickListener(new CookiesClickListener(this, 0));
        // initJob receives this fragment before anything is launched on the presenter, and
        // onDestroyView later calls cancelJob on the same presenter. A null presenter here ends in
        // a throw.
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter != null) {
            rollbackPresenter.initJob(this);
            RollbackPresenter launchPresenter = this.presenter;
            if (launchPresenter != null) {
                // a0_2.t receives the presenter, null, an EnrollmentEventTask built from the same
                // presenter with null and 4, and 3.
                a0_2.t(launchPresenter, null, new EnrollmentEventTask(launchPresenter, null, 4), 3);
            } else {
                j.k("presenter");
                throw null;
            }
            return;
        }
        j.k("presenter");
        throw null;
    }

    /**
     * Fills one row's textViewLastUpdate from custom_cookies_accept_date, replacing the date
     * placeholder with string and month_duration with the fixed "13", then makes that TextView
     * visible. For string "D", the row shows the template with "D" and "13" put in place. It never
     * changes the row's checked state; callers that want the row checked call setChecked
     * themselves.
     */
    public final void showAcceptDate(CookiesSingleView view2, String string) {
        TextView lastUpdate = view2.getBinding().textViewLastUpdate;
        String template = this.getString(R.string.custom_cookies_accept_date);
        j.d("getString(...)", template);
        lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", string), new Pair("month_duration", "13")}));
        View lastUpdateView = view2.getBinding().textViewLastUpdate;
        j.d("textViewLastUpdate", lastUpdateView);
        lastUpdateView.setVisibility(0);
    }

    /**
     * Each non-null field of result is a date string for one consent. A null field leaves its rows
     * exactly as they are, with no reset of text, visibility or checked state, so a second call
     * with fewer fields keeps what the first call set. adjust and the four Google fields each fill
     * one row's date and check it. firstLaunch fills the date on six rows without checking them.
     * Finally switchSecondary is recomputed. binding must already be set.
     */
    public final void applyConsentResult(CookiesChoice result) {
        j.e("result", result);
        String adjust = result.adjust;
        // anyAccepted starts true and becomes false only when every row tested below reports not
        // accepted.
        boolean anyAccepted = true;
        // These are the same steps as showAcceptDate, written out inline and followed by
        // setChecked(true), so the adjust row ends up both dated and checked.
        if (adjust != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            TextView lastUpdate = ((CookiesFragmentViews) holder.second).cookiesAdjust.getBinding().textViewLastUpdate;
            String template = this.getString(R.string.custom_cookies_accept_date);
            j.d("getString(...)", template);
            lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", adjust), new Pair("month_duration", "13")}));
            holder = this.binding;
            j.b(holder);
            View lastUpdateView = ((CookiesFragmentViews) holder.second).cookiesAdjust.getBinding().textViewLastUpdate;
            j.d("textViewLastUpdate", lastUpdateView);
            lastUpdateView.setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).cookiesAdjust.setChecked(true);
        }
        // One firstLaunch date is shown on six rows: remote, FC, FCM, GA, Amplitude and MoEngage.
        // None of them is checked here, and none of them takes part in the switchSecondary test
        // below.
        String firstLaunch = result.firstLaunch;
        if (firstLaunch != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieRemote = ((CookiesFragmentViews) holder.second).cookieRemote;
            j.d("cookieRemote", cookieRemote);
            this.showAcceptDate(cookieRemote, firstLaunch);
            holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieFC = ((CookiesFragmentViews) holder.second).cookieFC;
            j.d("cookieFC", cookieFC);
            this.showAcceptDate(cookieFC, firstLaunch);
            holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieFCM = ((CookiesFragmentViews) holder.second).cookieFCM;
            j.d("cookieFCM", cookieFCM);
            this.showAcceptDate(cookieFCM, firstLaunch);
            holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieGA = ((CookiesFragmentViews) holder.second).cookieGA;
            j.d("cookieGA", cookieGA);
            this.showAcceptDate(cookieGA, firstLaunch);
            holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieAmplitude = ((CookiesFragmentViews) holder.second).cookieAmplitude;
            j.d("cookieAmplitude", cookieAmplitude);
            this.showAcceptDate(cookieAmplitude, firstLaunch);
            holder = this.binding;
            j.b(holder);
            CookiesSingleView cookieMoEngage = ((CookiesFragmentViews) holder.second).cookieMoEngage;
            j.d("cookieMoEngage", cookieMoEngage);
            this.showAcceptDate(cookieMoEngage, firstLaunch);
        }
        // Ad user data follows the adjust pattern: date text, visible, checked.
        String googleAdUserData = result.googleAdUserData;
        if (googleAdUserData != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            TextView lastUpdate = ((CookiesFragmentViews) holder.second).cookiesGoogleAdUserData.getBinding().textViewLastUpdate;
            String template = this.getString(R.string.custom_cookies_accept_date);
            j.d("getString(...)", template);
            lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", googleAdUserData), new Pair("month_duration", "13")}));
            holder = this.binding;
            j.b(holder);
            View lastUpdateView = ((CookiesFragmentViews) holder.second).cookiesGoogleAdUserData.getBinding().textViewLastUpdate;
            j.d("textViewLastUpdate", lastUpdateView);
            lastUpdateView.setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).cookiesGoogleAdUserData.setChecked(true);
        }
        // Ad personalized follows the same date, visible, checked steps.
        String googleAdPersonalized = result.googleAdPersonalized;
        if (googleAdPersonalized != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            TextView lastUpdate = ((CookiesFragmentViews) holder.second).cookiesGoogleAdPersonalized.getBinding().textViewLastUpdate;
            String template = this.getString(R.string.custom_cookies_accept_date);
            j.d("getString(...)", template);
            lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", googleAdPersonalized), new Pair("month_duration", "13")}));
            holder = this.binding;
            j.b(holder);
            View lastUpdateView = ((CookiesFragmentViews) holder.second).cookiesGoogleAdPersonalized.getBinding().textViewLastUpdate;
            j.d("textViewLastUpdate", lastUpdateView);
            lastUpdateView.setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).cookiesGoogleAdPersonalized.setChecked(true);
        }
        // Ad storage follows the same date, visible, checked steps.
        String googleAdStorage = result.googleAdStorage;
        if (googleAdStorage != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            TextView lastUpdate = ((CookiesFragmentViews) holder.second).cookiesGoogleAdStorage.getBinding().textViewLastUpdate;
            String template = this.getString(R.string.custom_cookies_accept_date);
            j.d("getString(...)", template);
            lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", googleAdStorage), new Pair("month_duration", "13")}));
            holder = this.binding;
            j.b(holder);
            View lastUpdateView = ((CookiesFragmentViews) holder.second).cookiesGoogleAdStorage.getBinding().textViewLastUpdate;
            j.d("textViewLastUpdate", lastUpdateView);
            lastUpdateView.setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).cookiesGoogleAdStorage.setChecked(true);
        }
        // Analytics storage follows the same date, visible, checked steps, finishing the five rows
        // that feed switchSecondary.
        String googleAnalyticsStorage = result.googleAnalyticsStorage;
        if (googleAnalyticsStorage != null) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            TextView lastUpdate = ((CookiesFragmentViews) holder.second).cookiesGoogleAnalyticsStorage.getBinding().textViewLastUpdate;
            String template = this.getString(R.string.custom_cookies_accept_date);
            j.d("getString(...)", template);
            lastUpdate.setText(AppUtils.replacePlaceholders(template, new Pair[]{new Pair("date", googleAnalyticsStorage), new Pair("month_duration", "13")}));
            holder = this.binding;
            j.b(holder);
            View lastUpdateView = ((CookiesFragmentViews) holder.second).cookiesGoogleAnalyticsStorage.getBinding().textViewLastUpdate;
            j.d("textViewLastUpdate", lastUpdateView);
            lastUpdateView.setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).cookiesGoogleAnalyticsStorage.setChecked(true);
        }
        // Worked case: if only googleAdStorage is non-null, that row is checked; if its isAccepted
        // then returns true, the nested tests stop there and anyAccepted stays true. If every
        // field is null and all five rows report not accepted, each test passes and anyAccepted
        // becomes false.
        MultiViewHolder holder = this.binding;
        j.b(holder);
        SwitchCompat switchSecondary = ((CookiesFragmentViews) holder.second).switchSecondary;
        holder = this.binding;
        j.b(holder);
        // The secondary switch is on as soon as any secondary cookie is accepted
        if (!((CookiesFragmentViews) holder.second).cookiesAdjust.isAccepted()) {
            holder = this.binding;
            j.b(holder);
            if (!((CookiesFragmentViews) holder.second).cookiesAdjust.isAccepted()) {
                holder = this.binding;
                j.b(holder);
                if (!((CookiesFragmentViews) holder.second).cookiesGoogleAdUserData.isAccepted()) {
                    holder = this.binding;
                    j.b(holder);
                    if (!((CookiesFragmentViews) holder.second).cookiesGoogleAdPersonalized.isAccepted()) {
                        holder = this.binding;
                        j.b(holder);
                        if (!((CookiesFragmentViews) holder.second).cookiesGoogleAdStorage.isAccepted()) {
                            holder = this.binding;
                            j.b(holder);
                            if (!((CookiesFragmentViews) holder.second).cookiesGoogleAnalyticsStorage.isAccepted()) {
                                anyAccepted = false;
                            }
                        }
                    }
                }
            }
        }
        // The value is written even when it is false, so a switchSecondary left checked by earlier
        // code is turned off when none of the tested rows is accepted.
        switchSecondary.setChecked(anyAccepted);
    }

    /**
     * Keeps exactly one panel shown. true sets the quick panel root to 8 (View.GONE) and the
     * settings root to 0 (View.VISIBLE), and false does the reverse. Because GONE is used rather
     * than INVISIBLE, the hidden panel takes no layout space. Needs binding, so it may only be
     * called after onCreateView.
     */
    public final void showSettings(boolean show) {
        if (show) {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            ((ConstraintLayout) ((ErrorAndSwitchBinding) holder.first).root).setVisibility(8);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).root.setVisibility(0);
        } else {
            MultiViewHolder holder = this.binding;
            j.b(holder);
            ((ConstraintLayout) ((ErrorAndSwitchBinding) holder.first).root).setVisibility(0);
            holder = this.binding;
            j.b(holder);
            ((CookiesFragmentViews) holder.second).root.setVisibility(8);
        }
    }
}
