/*
 * Sets up home in a fixed order in onCreate: the binding and toolbar, the fragment attach
 * listener, the presenter, the network monitor with its snackbar job, then the bottom bar and its
 * first selection. The start page comes from saved state, then the intent extra, then a page a
 * deep link left in preferences, and tabOf maps it to a bar item. openedPage is set only across
 * that first selection, and reselectedListener only after it. The remaining methods show dialogs,
 * snackbars and the health-check dialog on request.
 */
package io.solvevia.android.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import aa.NavigationHolder;
import app.attachments.ActionCoroutine;
import app.callbacks.CallbackHolder;
import app.dispatch.CompositeHandler;
import app.home.view.BackStackChangeListener;
import app.home.view.ConnectivitySnackbar;
import app.home.view.HomeActivityAttachment;
import app.home.view.HomePage;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.resource.AnalyticsUtils;
import kotlin.Pair;
import app.landing.BaseScreen;
import app.network.NetworkMonitor;
import coroutines.CoroutineLauncher;
import databinding.MultiLayoutBinding;
import io.solvevia.android.databinding.ToolbarHomeBinding;
import io.solvevia.android.R;
import io.solvevia.android.view.web.StaticWebViewActivity;
import kotlin.support.RefreshJobHolder;
import kotlinx.coroutines.Dispatchers;
import pages.ShareType;
import tracking.Analytics;
import views.ViewFinder;

/**
 * Home: the toolbar, a banner, the page container and the bottom bar (newsletters, attachments,
 * stats, settings). The bar's menu callback is a CompositeHandler, which builds each tab's fragment;
 * the presenter runs the start checks.
 */
public final class HomeActivity extends BaseScreen {
    public static final int $stable = 8;
    /** The bottom bar's menu callback kind in CompositeHandler. */
    public static final int NAVIGATION = 13;

    /**
     * onCreate casts binding.second, third and seventh to the bottom bar, the page's ViewGroup and
     * the toolbar.
     */
    public MultiLayoutBinding binding;
    /**
     * Written to the saved state under KEY_HOME_PAGE and read back in onCreate.
     */
    public HomePage currentPage;
    public ConnectivitySnackbar connectivitySnackbar;
    /** The page home was opened on, while its tab's screen is built. */
    public HomePage openedPage;
    public HomeActivityAttachment presenter;
    /** Whether the cleaning tab opens on "make your own clean". */
    public final MutableLiveData<Boolean> newslettersState = new MutableLiveData<>(Boolean.FALSE);
    public CallbackHolder reselectedListener;
    public NavigationHolder selectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar((Toolbar) binding.seventh);
        // From here on, every fragment attached to this activity's fragment manager is reported to
        // BackStackChangeListener.
        getSupportFragmentManager().addFragmentOnAttachListener(new BackStackChangeListener(this));
        presenter = new HomeActivityAttachment(new m1_2(getUserRepository(), getPreferencesManager()), Dispatchers.getMain());
        // The job starts right after the presenter is created, and onDestroy cancels the same job.
        presenter.initJob(this);
        // The connectivity snackbar over the page: shown while offline, "back online" revealed when the network returns.
        NetworkMonitor networkMonitor = new NetworkMonitor(this, Dispatchers.getIO());
        // Registered as an observer, so the monitor receives this activity's lifecycle events.
        getLifecycle().addObserver(networkMonitor);
        connectivitySnackbar = new ConnectivitySnackbar((ViewGroup) binding.third, new SnackConnectivityView(this));
        // Launched in the lifecycle scope, so the job is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActionCoroutine(networkMonitor, connectivitySnackbar, null, 7), 3);

        BottomNavigationView navigation = (BottomNavigationView) binding.second;
        ((MenuBuilder) navigation.getMenu()).setCallback(new CompositeHandler(NAVIGATION, navigation));
        selectedListener = new NavigationHolder(this, new RefreshJobHolder());
        // Recreated (a change of appearance): the page the user was on, the one the bar restores.
        HomePage page = (HomePage) (savedInstanceState != null ? savedInstanceState.getSerializable("KEY_HOME_PAGE")
                : getIntent().getSerializableExtra("KEY_HOME_PAGE"));
        // Example: a first start with no extra and no kept page leaves page null, and tabOf(null)
        // then selects actionNewsletters.
        if (page == null) {
            // The page a deep link kept (CheckDeepLinkActivity, before home or the sign-in), opened once.
            page = getPreferencesManager().getDeepLinkPage();
            // Cleared at once, so a later start does not reopen the same page.
            getPreferencesManager().setDeepLinkPage(null);
        }
        // The first tab's screen gets the page as its argument (settings: panel, notifications, add inbox; stats: referral).
        openedPage = page;
        // openedPage is non-null only for the length of this call; any later selection sees null.
        navigation.setSelectedItemId(tabOf(page));
        openedPage = null;
        // Set after the first selection, so that one builds its page instead of refreshing.
        reselectedListener = new CallbackHolder(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // currentPage may be null; onCreate then finds no saved page and falls back to the
        // deep-link page.
        outState.putSerializable("KEY_HOME_PAGE", currentPage);
    }

    @Override
    public void onDestroy() {
        // presenter is only assigned in onCreate, so it is checked before its job is cancelled.
        if (presenter != null) {
            presenter.cancelJob();
        }
        super.onDestroy();
    }

    public Analytics getTracker() {
        return getAnalyticsManager();
    }

    public MultiLayoutBinding getBinding() {
        return binding;
    }

    public ToolbarHomeBinding toolbarBinding() {
        // Binds the toolbar views from the home root on every call; nothing is cached.
        return ToolbarHomeBinding.bind(binding.root);
    }

    public MultiLayoutBinding multiLayoutBinding() {
        return binding;
    }

    /** A priority banner's button opens the page it tells of. */
    public void onBannerClicked(int id, ShareType demand, boolean selected) {
        ((View) binding.fifth).setVisibility(View.GONE);
        if (demand != null) {
            // A null demand only hides the view and opens nothing.
            startActivity(new Intent(this, StaticWebViewActivity.class).putExtra(StaticWebViewActivity.EXTRA_TYPE, demand));
        }
    }

    /** The attachments tab's intro, shown once (the start steps keep the count). */
    public void showPopup() {
        // The OK button has no listener, so it only closes the dialog.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.home_attachments_intro_title)
                .setMessage(R.string.home_attachments_intro_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A hint at the attachments tab, over the bottom bar. */
    public void showTooltip() {
        Snackbar.make(binding.getRoot(), R.string.home_attachments_tooltip, Snackbar.LENGTH_LONG)
                .setAnchorView((View) binding.second)
                .show();
    }

    /** Tells of a terms or privacy update; its action opens the page (both: the privacy page, which tells of both). */
    public void showPrivacy(int messageRes, ShareType type, boolean both) {
        Snackbar.make(binding.getRoot(), messageRes, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.privacy_update_see, v -> onBannerClicked(0, type, both))
                .show();
    }

    public void showMaintenance() {
        showHealthCheck(ServiceStatusType.MAINTENANCE);
    }

    public void showNewVersion() {
        showHealthCheck(ServiceStatusType.UPDATE_REQUIRED);
    }

    /**
     * Shared by showMaintenance and showNewVersion; the type reaches the dialog under VIEW_TYPE.
     */
    private void showHealthCheck(ServiceStatusType type) {
        String tag = HealthCheckDialog.class.getName();
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            HealthCheckDialog dialog = new HealthCheckDialog();
            dialog.setArguments(AnalyticsUtils.toBundle(new Pair("VIEW_TYPE", type)));
            // showNow commits at once, so a second request made right after finds the tag and
            // shows nothing. At most one health dialog exists at a time.
            dialog.showNow(getSupportFragmentManager(), tag);
        }
    }

    /**
     * Maps a page to its bottom bar item. REFERRAL goes to actionStats; PANEL, NOTIFICATION and
     * ADDINBOX go to actionSettings; any other page, null included, goes to actionNewsletters.
     */
    static int tabOf(HomePage page) {
        if (page == HomePage.ATTACHMENTS) {
            return R.id.actionAttachment;
        }
        if (page == HomePage.STATS || page == HomePage.REFERRAL) {
            return R.id.actionStats;
        }
        if (page == HomePage.SETTINGS || page == HomePage.PANEL || page == HomePage.NOTIFICATION || page == HomePage.ADDINBOX) {
            return R.id.actionSettings;
        }
        return R.id.actionNewsletters;
    }

    static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // The activity_home root must be a LinearLayout and each child must match its cast, or
        // construction throws. The arguments go in the order MultiLayoutBinding's constructor
        // takes them.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        return new MultiLayoutBinding((LinearLayout) root,
                (BottomNavigationView) ViewFinder.findChildViewById(root, R.id.bottomNavigation),
                (CoordinatorLayout) ViewFinder.findChildViewById(root, R.id.mainContent),
                ViewFinder.findChildViewById(root, R.id.fillView),
                (ImageView) ViewFinder.findChildViewById(root, R.id.imageViewIconEnd),
                (ImageView) ViewFinder.findChildViewById(root, R.id.imageViewIconStart),
                (BannerContainerView) ViewFinder.findChildViewById(root, R.id.bannerContainerView),
                (LinearLayout) ViewFinder.findChildViewById(root, R.id.loadingView),
                (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.confettiView),
                (CircularProgressIndicator) ViewFinder.findChildViewById(root, R.id.progress),
                (TextView) ViewFinder.findChildViewById(root, R.id.textTitle),
                (Toolbar) ViewFinder.findChildViewById(root, R.id.toolbar),
                (TextView) ViewFinder.findChildViewById(root, R.id.version));
    }
}
