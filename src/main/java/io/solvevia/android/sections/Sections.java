/*
 * Defines the app's main sections and their pager plumbing. Each enum constant carries its pager
 * position, navigation item id and toolbar menu; OTHER holds -1 for all three. Adapter holds one
 * fragment per section in position order and reuses fragments the FragmentManager already has.
 * Fragment is the shared base: subclasses supply createView and doing, and refresh either runs
 * doing through the activity or defers it until the view exists.
 */
package io.solvevia.android.sections;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;

import java.util.ArrayList;

public enum Sections {

    // Local
    OTHER(),

    // Main sections

    PROFILE(0, R.id.nav_profile, R.menu.toolbar_dashboard),

    DONATIONS(1, R.id.nav_donations, R.menu.toolbar_donations),

    SETTINGS(2, R.id.nav_settings, R.menu.toolbar_settings);

    /**
     * Builds its list in the constructor, so getCount is always 3 and getItem never creates
     * fragments lazily.
     */
    public static final class Adapter extends FragmentPagerAdapter {

        private final ArrayList<Fragment> sections = new ArrayList<>();

        public Adapter(ViewPager pager, FragmentManager fm) {
            super(fm);

            // The tag matches the "android:switcher:<pagerId>:<position>" form that
            // FragmentPagerAdapter uses for the fragments it adds. After the activity is
            // recreated, the fragments already held by the FragmentManager are reused instead of
            // new instances.
            final Fragment profile = (Fragment) fm.findFragmentByTag(fragmentTag(pager.getId(), PROFILE.position));
            this.sections.add(profile != null ? profile : new DashboardFragment());

            final Fragment donations = (Fragment) fm.findFragmentByTag(fragmentTag(pager.getId(), DONATIONS.position));
            this.sections.add(donations != null ? donations : new DonationsFragment());

            final Fragment settings = (Fragment) fm.findFragmentByTag(fragmentTag(pager.getId(), SETTINGS.position));
            this.sections.add(settings != null ? settings : new SettingsFragment());
        }

        public void refresh(MainActivity activity, int position) {
            // The position must be 0 to 2; OTHER's -1 would make the list lookup throw.
            sections.get(position).refresh(activity);
        }

        public void refresh(MainActivity activity, Sections section) {
            refresh(activity, section.position);
        }

        // PagerAdapter

        @Override
        public int getCount() {
            return this.sections.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.sections.get(position);
        }

        private static String fragmentTag(int viewId, int index) {
            return "android:switcher:" + viewId + ":" + index;
        }
    }

    public abstract static class Fragment extends androidx.fragment.app.Fragment {

        /**
         * viewCreated and needRefresh let a refresh requested before onCreateView be replayed once
         * the view is created.
         */
        private boolean viewCreated = false;
        private boolean needRefresh = false;

        protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

        protected abstract void doing(MainActivity activity, View view);

        public abstract void track();

        public abstract String page();

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            final View view = createView(inflater, container);

            this.viewCreated = true;

            // A refresh was requested before the view existed, so it is run now: tracking the
            // page, then letting the activity call doing with the new view.
            if (this.needRefresh) {
                track();
                ((MainActivity) getActivity()).refresh(new MainActivity.RefreshListener() {
                    @Override
                    public void onRefresh() {
                        doing((MainActivity) getActivity(), view);
                    }
                });
            }

            return view;
        }

        public void refresh(final MainActivity activity) {

            final View view = getView();
            // Until onCreateView has run, or while getView is null, the request is only remembered
            // in needRefresh.
            if (!this.viewCreated || view == null) {
                this.needRefresh = true;

            } else {
                // Track page
                track();

                // Refresh
                activity.refresh(new MainActivity.RefreshListener() {
                    @Override
                    public void onRefresh() {
                        doing(activity, view);
                    }
                });
            }
        }
    }

    public final int position;
    public final int navId;
    public final int menu;

    /**
     * Used only by OTHER; -1 marks it as having no pager position, navigation item or menu.
     */
    Sections() {
        this(-1, -1, -1);
    }

    Sections(int position, @IdRes int navId, @MenuRes int menu) {
        this.position = position;
        this.navId = navId;
        this.menu = menu;
    }

    /**
     * Any position other than 0, 1 or 2, e.g. -1, maps to OTHER.
     */
    public static Sections get(int position) {
        switch (position) {
            case 0:
                return PROFILE;

            case 1:
                return DONATIONS;

            case 2:
                return SETTINGS;

            default:
                return OTHER;
        }
    }
}
