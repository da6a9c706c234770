/*
 * MainActivity hosts the main screen: a toolbar, a navigation drawer, a ViewPager of Sections and
 * a "store" overlay with a spinner that covers the content while loading. onCreate first loads
 * user info, then builds the pager and drawer, and either starts a scan in LoadingActivity for a
 * new user or shows PROFILE. refresh() chains the info and stats calls, fills account views and
 * badges, and then either launches a scan or fades the overlay out and calls its listener. Results
 * from child activities decide which section is shown and refreshed. The started flag gates the
 * scan tooltip; startLoading clears it, and the end of the fade or expandAppBar sets it.
 */
package io.solvevia.android;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.solvevia.io.tooltip.Tooltip;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.albenor.android.foxanalytics.FoxAnalyticsTracker;

import io.solvevia.android.accounts.Account;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.RequestManager;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.sections.Sections;
import io.solvevia.android.utils.Authentication;
import io.solvevia.android.utils.BadgeHelper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaActivity;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.IntercomHelper;
import io.solvevia.android.utils.RatingHelper;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.TooltipHelper;
import io.solvevia.android.utils.Tracker;
import io.solvevia.android.utils.WebSections;
import io.intercom.android.sdk.Intercom;

import java.io.Serializable;

public class MainActivity extends SolveviaActivity implements Serializable {

    static {
        // Runs once when the class loads, before any instance inflates layouts, so AppCompat can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Callback for refresh(); it runs only when refresh ends without launching a new scan.
     */
    public interface RefreshListener {
        void onRefresh();
    }


    public static final String EXTRAS_REDIRECT = "redirect";

    /**
     * Set in onActivityResult and never cleared in this class; once set, start(false) no longer
     * launches LoadingActivity, and only forced starts do.
     */
    private boolean justResumed;
    /**
     * The 200 ms fade of the store overlay, built in onCreateSolveviaActivity and started by
     * endLoading.
     */
    private ValueAnimator loading;
    /**
     * True once the overlay has faded out or the app bar was expanded; onCreateOptionsMenu only
     * schedules the scan tooltip while it is true.
     */
    private boolean started;
    /**
     * Created once on first need, then shown again whenever it is hidden.
     */
    private Tooltip tooltip;

    public void open(Intent intent, int request) {
        startActivityForResult(intent, request);
    }

    public Sections getCurrentSection() {
        // The section is found from the pager's current position, so pager positions and
        // Sections.get must agree.
        return Sections.get(((ViewPager)findViewById(R.id.main_pager)).getCurrentItem());
    }

    public void expandAppBar(boolean visible) {
        started = true;
        ((AppBarLayout)findViewById(R.id.app_bar)).setExpanded(visible, false);
        // Rebuilds the options menu so onCreateOptionsMenu runs again now that started is true and
        // can show the tooltip.
        invalidateOptionsMenu();
    }

    public void startLoading() {
        // Cleared first, so a menu rebuilt during loading schedules no tooltip; the overlay is
        // shown fully opaque on the main thread.
        started = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                View store = findViewById(R.id.store);
                store.setVisibility(View.VISIBLE);
                store.setAlpha(1F);
            }
        });
    }

    /**
     * The loading animator is built in onCreateSolveviaActivity, which must run before this is
     * called.
     */
    public void endLoading() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading.start();
            }
        });
    }

    public void topView(@Nullable View view) {
        // Replaces whatever is in content_top; a null view leaves it empty.
        ViewGroup group = (ViewGroup)findViewById(R.id.content_top);
        group.removeAllViews();

        if (view != null) {
            group.addView(view);
        }
    }

    /**
     * Keeps pager page, checked drawer item and drawer state in step for the chosen section.
     */
    public void switchSection(Sections section) {
        ((ViewPager)findViewById(R.id.main_pager)).setCurrentItem(section.position);
        ((NavigationView)findViewById(R.id.nav_view)).setCheckedItem(section.navId);
        ((DrawerLayout)findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
    }

    /**
     * Launches LoadingActivity as request 30 unless justResumed is set and force is false, and
     * returns whether it launched. For example, after any child activity has returned,
     * start(false) returns false and refresh goes on to endLoading.
     */
    public boolean start(boolean force) {
        boolean start = false;

        if (!justResumed || force) {
            ((DrawerLayout)findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            startActivityForResult(new Intent(this, LoadingActivity.class), 30);
            start = true;
        }

        return start;
    }

    /**
     * The overlay is shown first; user info, then stats, are merged into the stored account, and
     * the UI work is posted to the main thread once both have arrived.
     */
    public void refresh(final RefreshListener listener) {
        startLoading();
        BackEndHelper.User.info(this, new ResultListener.ResultListenerAdapter<Bundle>(this) {
            @Override
            public void notify(final Bundle info) {
                Solvevia.Account.update(info);
                FoxAnalyticsTracker.setUserId(info.getString("hash"));

                BackEndHelper.User.stats(MainActivity.this, new ResultListener.ResultListenerAdapter<Bundle>(MainActivity.this) {
                    @Override
                    public void notify(final Bundle stats) {
                        Solvevia.Account.update(stats);

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Account account = Solvevia.Account.get(MainActivity.this);
                                // Without an account or with no email, nothing below runs: the
                                // overlay stays up and the listener is not called.
                                if (account != null && !account.getEmails().isEmpty()) {
                                    IntercomHelper.update(Resources.getString(R.string.account_fullname, account.firstname(), account.lastname()), ((Account.SimpleAccount)account.getEmails().get(0)).email);
                                    account.fill(MainActivity.this);

                                    BadgeHelper.init(findViewById(R.id.toolbar), (NavigationView)findViewById(R.id.nav_view));
                                    // The forest badge gets 1 while the "forest" preference is
                                    // true (default true), otherwise 0.
                                    BadgeHelper.increment(BadgeHelper.BadgeType.FOREST, Solvevia.SharedPreferences.getBoolean("forest", true) ? 1 : 0);
                                    BadgeHelper.increment(BadgeHelper.BadgeType.DONATIONS, account.seedTree());
                                    Solvevia.Account.refreshBadges(MainActivity.this);

                                    // Only finish here when no new scan was started
                                    if (stats.getBoolean("cleaner", false) || !start(false)) {
                                        endLoading();
                                        Solvevia.Picture.set(account, null);
                                        listener.onRefresh();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public String getCurrentPageName() {
        Sections.Fragment fragment = getCurrentFragment();
        // Returns the string "null" when there is no adapter yet, so tracking names still build,
        // for example "null_menu".
        return fragment == null ? "null" : fragment.page();
    }

    @Override
    protected void onCreateSolveviaActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // The started flag stays false until the overlay fades out or the app bar is expanded.
        RequestManager.changeActivity();
        started = false;

        final Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setFitsSystemWindows(true);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The drawer's top padding equals the status bar height, so its contents begin below the
        // status bar.
        int padding = Resources.getStatusBarHeight();
        findViewById(R.id.nav_view).setPadding(0, padding, 0, 0);

        final View topView = findViewById(R.id.content_top);
        AppBarLayout layout = (AppBarLayout)findViewById(R.id.app_bar);
        layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int max = appBarLayout.getTotalScrollRange();
                // Alpha is (max - |offset|) / max: with max 200 and offset -50 it is 150/200 =
                // 0.75, and fully collapsed at -200 it is 0; when max is 0 it is 0, so there is no
                // division by zero.
                float alpha = Math.abs(Math.abs(i) - max);
                topView.setAlpha(max == 0 ? 0F : alpha / (float)max);
            }
        });

        ProgressBar bar = (ProgressBar)findViewById(R.id.loading);
        bar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        final View store = findViewById(R.id.store);
        // Fades the overlay from 1 to 0; the start listener first makes it visible and opaque, and
        // the end listener hides it with GONE and sets started.
        loading = ValueAnimator.ofFloat(1F, 0F);
        loading.setDuration(200L);
        loading.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                store.setAlpha((float)animation.getAnimatedValue());
            }
        });
        loading.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                store.setVisibility(View.VISIBLE);
                store.setAlpha(1F);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                store.setVisibility(View.GONE);
                started = true;
            }
        });


        // The pager and drawer are built only after the first user info response, on the main
        // thread; until then getCurrentFragment returns null.
        BackEndHelper.User.info(this, new ResultListener.ResultListenerAdapter<Bundle>(this) {
            @Override
            public void notify(Bundle info) {
                Solvevia.Account.update(info);
                FoxAnalyticsTracker.setUserId(info.getString("hash"));

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        final MainActivity activity = MainActivity.this;
                        final Sections.Adapter adapter = initViewPager();
                        initDrawer(toolbar);

                        // A new user is tracked and sent straight into a forced scan; anyone else
                        // lands on PROFILE, which is then refreshed.
                        if (getIntent().getBooleanExtra("newUser", false)) {
                            Tracker.accountCreated(activity);
                            start(true);
                        } else {
                            switchSection(Sections.PROFILE);
                            adapter.refresh(activity, Sections.PROFILE);
                        }

                        BackEndHelper.Tracking.device(activity, new ResultListener.ResultListenerAdapter<Void>(activity) {
                            // Empty override, so a failed device tracking call does nothing
                            // visible.
                            @Override
                            public void error(SolveviaException exception) {

                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);

        // Back first closes an open drawer; only when the drawer is closed is the press tracked
        // and the activity's default back run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Tracker.onClick(getCurrentPageName(), "back");
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu comes from the current section's menu resource, so each page has its own
        // actions.
        getMenuInflater().inflate(getCurrentSection().menu, menu);

        if (started) {
            // After a one-second delay the tooltip appears only on PROFILE and only if the fade
            // animator is not started; it is anchored to menu_scan with an offset of -12.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getCurrentSection() == Sections.PROFILE && !loading.isStarted()) {
                        if (tooltip == null) {
                            tooltip = TooltipHelper.create(findViewById(R.id.menu_scan), R.string.dashboard_start, -12);
                            tooltip.show();
                        } else if (!tooltip.isShowing()) {
                            tooltip.show();
                        }
                    }
                }
            }, 1000L);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        // The scan item forces a new scan; share sends the account's sharing code only when an
        // account exists; any other item goes to the default handling.
        switch (item.getItemId()) {
            case R.id.menu_scan:
                Tracker.onClick("dashboard", "clean_inbox");
                start(true);
                break;
            case R.id.menu_share:
                Account account = Solvevia.Account.get(this);

                if (account != null) {
                    Tracker.onClick("donations", "top_share");
                    SocialHelper.share(this, SocialHelper.Kind.FOREST, account.sharingCode());
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tracks the visible fragment, if the pager already has an adapter.
        Sections.Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.track();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to Authentication first, whatever its request code.
        Authentication.onActivityResult(this, requestCode, resultCode, data);
        RequestManager.changeActivity();
        justResumed = true;

        // The adapter can still be missing if the first user info response has not arrived, so it
        // is built here before switching sections.
        Sections.Adapter adapter = (Sections.Adapter)((ViewPager)findViewById(R.id.main_pager)).getAdapter();
        if (adapter == null) {
            adapter = initViewPager();
        }

        switch (requestCode) {
            // Request 30 is LoadingActivity. A cancel keeps the current section, a redirect extra
            // names a Sections value, and anything else shows PROFILE.
            case 70:
            case 80:
            case 30:
                final Sections toDisplay;
                if (resultCode == RESULT_CANCELED) {
                    toDisplay = getCurrentSection();
                } else if (data != null && data.hasExtra(EXTRAS_REDIRECT)) {
                    toDisplay = (Sections)data.getSerializableExtra(EXTRAS_REDIRECT);
                } else {
                    toDisplay = Sections.PROFILE;
                }

                switchSection(toDisplay);
                adapter.refresh(this, toDisplay);
                break;
            case 20:
                // Request 20 keeps the current section; on RESULT_OK it refreshes it and, when the
                // reload extra is true, forces a new scan.
                Sections section = getCurrentSection();
                switchSection(section);
                if (resultCode == RESULT_OK) {
                    adapter.refresh(this, section);
                    if (data.getBooleanExtra("reload", false)) {
                        start(true);
                    }
                }

                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Same refresh as LoadingActivity does when attached to a window.
        Solvevia.refresh();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both setTitle overrides write to the support action bar instead of the activity title.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        getSupportActionBar().setTitle(titleId);
    }


    /**
     * Closes the drawer before the sign-in flow starts, with false passed to signIn.
     */
    private void addAccount() {
        ((DrawerLayout)findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        Solvevia.Account.signIn(this, false);
    }

    /**
     * Each call sets a new adapter and listener; selecting a page refreshes that page's section.
     */
    private Sections.Adapter initViewPager() {
        final ViewPager viewPager = (ViewPager) findViewById(R.id.main_pager);
        final Sections.Adapter adapter = new Sections.Adapter(viewPager, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.refresh(MainActivity.this, position);
            }
        });

        return adapter;
    }

    private Sections.Fragment getCurrentFragment() {
        ViewPager pager = (ViewPager)findViewById(R.id.main_pager);
        PagerAdapter adapter = pager.getAdapter();

        // Casts to Sections.Adapter, so the pager must only ever hold that adapter type.
        return adapter == null ? null : ((Sections.Adapter)adapter).getItem(pager.getCurrentItem());
    }

    private void initDrawer(Toolbar toolbar) {
        final DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's menu icon; syncState makes the icon match
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.nav_drawer_open, R.string.nav_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            // The page name when the drawer opened; the close is tracked only if that page is
            // still current. For example, choosing Donations from the dashboard changes the page,
            // so no close event is sent.
            private String last;

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                last = getCurrentPageName();
                Tracker.onClick(last + "_menu", "open");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (last != null && last.equals(getCurrentPageName())) {
                    Tracker.onClick(last + "_menu", "close");
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The fetch and add-account views are null-checked, so layouts without them are fine.
        View fetch = findViewById(R.id.drawer_fetch);
        if (fetch != null) {
            fetch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(getCurrentPageName() + "_menu", "clean_inbox");
                    start(true);
                }
            });
        }

        View addAccount = findViewById(R.id.drawer_add_account);
        if (addAccount != null) {
            addAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(getCurrentPageName() + "_menu", "add_inbox");
                    addAccount();
                }
            });
        }


        NavigationView navigationView = (NavigationView)findViewById(R.id.nav_view);
        if (navigationView != null) {
            WebSections.init(navigationView);
            // The rate item shows a custom action view from rate_layout.
            navigationView.getMenu().findItem(R.id.rate).setActionView(R.layout.rate_layout);
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    int id = item.getItemId();
                    // Returned to NavigationView: true only for profile, donations and settings,
                    // which then show as the selected item.
                    boolean toast = true;
                    ViewPager viewPager = (ViewPager)findViewById(R.id.main_pager);
                    String page = getCurrentPageName() + "_menu";

                    switch (id) {
                        case R.id.nav_profile:
                            Tracker.onClick(page, "dashboard");
                            // Pages 0, 1 and 2 are switched to with setCurrentItem(..., false), so
                            // they change without a smooth scroll; this order must match the
                            // adapter.
                            viewPager.setCurrentItem(0, false);
                            break;
                        case R.id.nav_donations:
                            Tracker.onClick(page, "donations");
                            viewPager.setCurrentItem(1, false);
                            break;
                        case R.id.nav_settings:
                            Tracker.onClick(page, "settings");
                            viewPager.setCurrentItem(2, false);
                            break;
                        case R.id.help_intercom:
                            Tracker.onClick(page, "intercom");
                            Intercom.client().displayMessenger();
                            toast = false;
                            break;
                        case R.id.rate:
                            Tracker.onClick(page, "rate");
                            RatingHelper.openPlayStore(MainActivity.this);
                            toast = false;
                            break;
                        default:
                            // Any other id is opened as a web section, but only if WebSections
                            // knows it.
                            toast = false;

                            if (WebSections.has(id)) {
                                WebSections.open(MainActivity.this, page, id);
                            }
                            break;
                    }

                    // The drawer closes after every item, whichever branch ran.
                    drawer.closeDrawer(GravityCompat.START);

                    return toast;
                }
            });
        }
    }
}
