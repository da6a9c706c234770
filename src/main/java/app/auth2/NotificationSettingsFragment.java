/*
 * Shows the notification settings screen: a scroll view with a category block and three switches,
 * where each switch click is logged and forwarded to a RollbackPresenter. onCreateView inflates
 * and binds the views. onViewCreated builds the presenter over a StateHolder, wires the switch
 * listeners and registers three activity-result launchers, whose results come back through
 * PermissionResultCallback. onDestroyView cancels the presenter's job. The presenter, launchers
 * and binding are read by SettingsToggleClickListener and PermissionResultCallback, so
 * onViewCreated must have run before the clicks and results they handle, and before
 * openNotificationSettings or requestNotificationPermission are used.
 */
package app.auth2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import fragment.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import analytics.AnalyticsEvent;
import app.auth.dialog.ActionListener;
import app.auth.dialog.NotificationsBottomSheet;
import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;
import databinding.ErrorAndSwitchBinding;
import app.appbar.AppBarKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import notifications.AuthContinuation;
import app.data.StateHolder;
import app.helpers.AppUtils;
import repository.UserRepository;
import app.resource.AnalyticsUtils;
import app.rollback.RollbackPresenter;
import tracking.Analytics;
import app.ui.base.AbstractServicesFragment;
import views.ViewFinder;

import com.google.android.material.snackbar.Snackbar;

import io.solvevia.android.R;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SwitchSettingView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsFragment extends AbstractServicesFragment implements ActionListener {
    /**
     * Set in onCreateView. Its root, second, third and fourth fields are read here and by the
     * click listeners, which assert it is non-null, so it is only usable while the view exists.
     */
    public ErrorAndSwitchBinding binding;
    /**
     * Created in onViewCreated. Every use here and in the callbacks checks it and throws
     * UninitializedPropertyAccessException if the view was never set up.
     */
    public RollbackPresenter presenter;
    /**
     * Runs the POST_NOTIFICATIONS request; its Boolean result goes to PermissionResultCallback
     * kind 0.
     */
    public ActivityResultLauncher requestPermissionLauncher;
    /**
     * Opens the system notification settings. On return, PermissionResultCallback kind 1 refreshes
     * the presenter whatever the result code.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Its result goes to PermissionResultCallback kind 2, which acts on activeFeature.
     */
    public ActivityResultLauncher extraLauncher;
    /**
     * Read by PermissionResultCallback kind 2; while it is null, that launcher's result is
     * dropped.
     */
    public app.callbacks2.ChannelType activeFeature;

    @Override // app.auth.dialog.ActionListener
    public final void openNotificationSettings() {
        // Precondition: onViewCreated registered this launcher; otherwise the method throws before
        // any intent is built.
        ActivityResultLauncher activityResultLauncher = this.activityResultLauncher;
        if (activityResultLauncher != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            activityResultLauncher.launch(AppUtils.createNotificationSettingsIntent(requireContext));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, as onCreateView expects; the caller attaches the returned
        // view.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_notifications, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. For example, if settingNotificationImportant is absent, the message ends with that
        // id's resource name.
        int i = R.id.containerNotificationsCategories;
        CategorySettingView categorySettingView = (CategorySettingView) ViewFinder.findView(inflate, R.id.containerNotificationsCategories);
        if (categorySettingView != null) {
            // The layout root must itself be a ScrollView; any other root type fails here with
            // ClassCastException.
            ScrollView scrollView = (ScrollView) inflate;
            i = R.id.settingEnableNotifications;
            SwitchSettingView switchSettingView = (SwitchSettingView) ViewFinder.findView(inflate, R.id.settingEnableNotifications);
            if (switchSettingView != null) {
                i = R.id.settingNotificationImportant;
                SwitchSettingView switchSettingView2 = (SwitchSettingView) ViewFinder.findView(inflate, R.id.settingNotificationImportant);
                if (switchSettingView2 != null) {
                    i = R.id.settingNotificationNews;
                    SwitchSettingView switchSettingView3 = (SwitchSettingView) ViewFinder.findView(inflate, R.id.settingNotificationNews);
                    if (switchSettingView3 != null) {
                        // Root, category view and the three switches are handed over in layout
                        // order, and that scroll view becomes the fragment's view.
                        this.binding = new ErrorAndSwitchBinding(scrollView, categorySettingView, switchSettingView, switchSettingView2, switchSettingView3, 4);
                        return scrollView;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels the job that initJob started in onViewCreated. It throws if onViewCreated never
        // created the presenter.
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter != null) {
            rollbackPresenter.cancelJob();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the system settings screen or permission
        // dialog, so the screen event is logged each time.
        Analytics analyticsManager = getAnalyticsManager();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        analyticsManager.logEvent(requireActivity, AnalyticsEvent.SETTINGS_NOTIFICATION, false);
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter != null) {
            // An AuthContinuation is launched on the presenter's scope at each resume, after the
            // analytics event.
            CoroutineLauncher.launch$default(rollbackPresenter, null, new AuthContinuation(rollbackPresenter, null, 3), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The title is set only when the fragment is attached to an activity; otherwise this step
        // is skipped silently.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String string = getString(R.string.settings_notifications);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppBarKt.setToolbarTitle(activity, string, true, 10);
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        UserRepository userRepository = getUserRepository();
        AuthPreferences preferencesManager = getPreferencesManager();
        // pushNotificationManager comes from the base class. If it was not set, the method throws
        // before creating the presenter, wiring any listener or registering any launcher.
        NotificationChannels notificationChannels = this.pushNotificationManager;
        if (notificationChannels != null) {
            StateHolder stateHolder = new StateHolder(requireContext, userRepository, preferencesManager, notificationChannels, 4);
            // static read only; the value is not used
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // The presenter runs on the main dispatcher. It must exist before any switch listener
            // or launcher callback fires, since they read it at call time.
            this.presenter = new RollbackPresenter(stateHolder, Dispatchers.getMain());
            ErrorAndSwitchBinding errorAndSwitchBinding = this.binding;
            Intrinsics.checkNotNull(errorAndSwitchBinding);
            ((SwitchSettingView) errorAndSwitchBinding.second).setOnClickListener(new SettingsToggleClickListener(this, 0));
            ErrorAndSwitchBinding errorAndSwitchBinding2 = this.binding;
            Intrinsics.checkNotNull(errorAndSwitchBinding2);
            ((SwitchSettingView) errorAndSwitchBinding2.third).setOnClickListener(new SettingsToggleClickListener(this, 1));
            ErrorAndSwitchBinding errorAndSwitchBinding3 = this.binding;
            Intrinsics.checkNotNull(errorAndSwitchBinding3);
            ((SwitchSettingView) errorAndSwitchBinding3.fourth).setOnClickListener(new SettingsToggleClickListener(this, 2));
            // Launchers are registered here, before the fragment is started, as the Activity
            // Result API requires. Each PermissionResultCallback kind matches exactly one
            // launcher.
            ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
            Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
            this.requestPermissionLauncher = registerForActivityResult;
            RollbackPresenter rollbackPresenter = this.presenter;
            if (rollbackPresenter != null) {
                // The fragment itself is handed to initJob after the permission launcher exists
                // and before the two settings launchers are registered.
                rollbackPresenter.initJob(this);
                ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 1));
                Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
                this.activityResultLauncher = registerForActivityResult2;
                ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 2));
                Intrinsics.checkNotNullExpressionValue(registerForActivityResult3, "registerForActivityResult(...)");
                this.extraLauncher = registerForActivityResult3;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pushNotificationManager");
        throw null;
    }

    /**
     * Decides how to get notifications allowed. POST_NOTIFICATIONS is compared with 0, the granted
     * value; with no activity the value is null and counts as not granted. If it is not granted
     * and no rationale is due, the system request is launched and its answer reaches
     * PermissionResultCallback kind 0. If it is not granted and a rationale is due, for example
     * after one earlier denial, the explanation sheet is shown instead. If it is granted, the
     * presenter refreshes directly.
     */
    public final void requestNotificationPermission() {
        Integer valueOf;
        Context activity = getActivity();
        if (activity != null) {
            valueOf = Integer.valueOf(activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS"));
        } else {
            valueOf = null;
        }
        if (valueOf == null || valueOf.intValue() != 0) {
            // The rationale check is false both before the first request and after a permanent
            // denial, so both cases take the launch path.
            if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                ActivityResultLauncher activityResultLauncher = this.requestPermissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                    throw null;
                }
            }
            openDetailSheet();
            return;
        }
        RollbackPresenter rollbackPresenter = this.presenter;
        if (rollbackPresenter != null) {
            rollbackPresenter.refreshIfNotificationsEnabled();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Shows the NotificationsBottomSheet with KEY_VIEW_TYPE set to SETTINGS, at most once. The
     * class name is the tag, and nothing is added while a fragment with that tag is already in the
     * parent manager, so repeated calls don't stack sheets.
     */
    public final void openDetailSheet() {
        NotificationsBottomSheet notificationsBottomSheet = new NotificationsBottomSheet();
        notificationsBottomSheet.setArguments(AnalyticsUtils.toBundle(new Pair("KEY_VIEW_TYPE", "SETTINGS")));
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        String name = NotificationsBottomSheet.class.getName();
        if (parentFragmentManager.findFragmentByTag(name) == null) {
            // Makes this fragment the sheet's target so the sheet can look it up on attach.
            notificationsBottomSheet.setTargetFragment(this, 0);
            BackStackRecord backStackRecord = new BackStackRecord(parentFragmentManager);
            // Container id 0 adds the sheet with no parent view, tagged by its class name.
            backStackRecord.doAddOp(0, notificationsBottomSheet, name, 1);
            backStackRecord.commitInternal(true);
        }
    }

    /**
     * Shows a short error snackbar; -1 is Snackbar.LENGTH_SHORT. It asserts that the binding
     * exists, so callers may use it only while the view is alive.
     */
    public final void showErrorSnackbar() {
        ErrorAndSwitchBinding errorAndSwitchBinding = this.binding;
        Intrinsics.checkNotNull(errorAndSwitchBinding);
        ScrollView scrollView = (ScrollView) errorAndSwitchBinding.root;
        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
        Snackbar.make(scrollView, R.string.error_occurred, -1).show();
    }
}
