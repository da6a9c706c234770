/*
 * Forwards a click to the activity's onBannerClicked with the banner's view id plus the share type
 * and selected flag fixed at construction.
 */
package app.home.view;

import android.view.View;

import io.solvevia.android.view.home.HomeActivity;

import pages.ShareType;

public final class BannerClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ShareType demand;
    public final boolean selected;
    public final PrioBannerView banner;

    public BannerClickListener(HomeActivity activity, ShareType demand, boolean selected, PrioBannerView banner) {
        this.activity = activity;
        this.demand = demand;
        this.selected = selected;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        int unused = HomeActivity.$stable;
        // The id is read on each click, so a later change to the banner's id is what gets passed.
        int id = banner.getId();
        activity.onBannerClicked(id, demand, selected);
    }
}
