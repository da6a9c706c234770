/*
 * Drives the donations section: it shows the user's sharing code and the forest information, lists
 * the trees already donated and offers a popup to plant trees earned through friends. doing wires
 * the UI, calls refresh to load donated trees from the back end and, when account.seedTree() is
 * positive, calls showPopup. showPopup asks the back end for available friend names, builds a
 * WinningDialog and attaches a WinningListener to it. On confirmation the listener gives the
 * donation, reloads the account and refreshes the list. The dialog field is shared with track and
 * page so analytics report the popup page while a dialog is set.
 */
package io.solvevia.android.sections;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.sections.donations.Tree;
import io.solvevia.android.sections.donations.TreeAdapter;
import io.solvevia.android.sections.donations.WinningDialog;
import io.solvevia.android.utils.ActivityHelper;
import io.solvevia.android.utils.BadgeHelper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.DialogHelper;
import io.solvevia.android.utils.EmojiHelper;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.Tracker;

import java.util.ArrayList;

public class DonationsFragment extends Sections.Fragment {

    /**
     * Assigned in showPopup; while it is non-null, page reports the popup page and track sends no
     * page change.
     */
    private transient WinningDialog dialog;
    /**
     * Kept in fields so each scroll callback can cancel the opposite animation before starting its
     * own.
     */
    private ValueAnimator hide;
    private ValueAnimator show;

    @Override
    public void track() {
        if (this.dialog == null) {
            Tracker.onPageChange("donations");
        }
    }

    @Override
    public String page() {
        return this.dialog == null ? "donations" : "donations_popup";
    }

    /**
     * A popup restored with the activity brings back its listener without the transient fragment
     * and dialog, so they are bound again here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the dialog by the "winning" tag that it is shown under, so a dialog that
        // survived recreation is found again.
        final androidx.fragment.app.Fragment restored = getFragmentManager().findFragmentByTag("winning");
        if (restored instanceof WinningDialog) {
            final WinningListener listener = (WinningListener) restored.getArguments().getSerializable(WinningDialog.EXTRAS_LISTENER);
            listener.fragment = this;
            listener.dialog = (WinningDialog) restored;
        }
    }

    @Override
    public void doing(final MainActivity activity, final View view) {
        if (activity != null) {

            // Clean info about donations
            Solvevia.SharedPreferences.putBoolean("forest", false);
            // Opening the section clears both the forest preference flag and the forest badge
            // before anything else is drawn.
            BadgeHelper.remove(BadgeHelper.BadgeType.FOREST);

            // Add Referrer code UI
            final View viewTop = LayoutInflater.from(activity).inflate(R.layout.fragment_donations_top, null, false);
            activity.topView(viewTop);

            // Title
            activity.setTitle(R.string.section_donations);
            activity.expandAppBar(true);

            // Referrer code
            final TextView code = (TextView) view.findViewById(R.id.referrer_code);

            // Everything below, including the tree list and the popup, is skipped when no account
            // is available.
            final Account account = Solvevia.Account.get(activity);
            if (account != null) {

                // Title
                ((TextView) view.findViewById(R.id.we_forest_carbon)).setText(
                        EmojiHelper.treat(R.string.we_forest_carbon, false));

                final String sharingCode = account.sharingCode();
                code.setText(sharingCode);
                // Copies the sharing code captured when doing ran to the clipboard, labelled with
                // the app name, then confirms with a short toast.
                code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(page(), "paste_code");

                        final ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        final ClipData cd = ClipData.newPlainText(Resources.getString(R.string.app_name), sharingCode);
                        cm.setPrimaryClip(cd);

                        Toast.makeText(activity, R.string.settings_referees_code_clipboard, Toast.LENGTH_SHORT).show();
                    }
                });

                // more and less swap which of the small and full panels is visible; the two
                // handlers are exact mirrors of each other.
                view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(page(), "more");

                        view.findViewById(R.id.small).setVisibility(View.GONE);
                        view.findViewById(R.id.full).setVisibility(View.VISIBLE);
                    }
                });

                view.findViewById(R.id.less).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(page(), "less");

                        view.findViewById(R.id.small).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.full).setVisibility(View.GONE);
                    }
                });

                view.findViewById(R.id.link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(page(), "we_forest");

                        ActivityHelper.runOnBrowser(activity, Resources.getString(R.string.we_forest_summary_content_link));
                    }
                });

                view.findViewById(R.id.share_friends).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(page(), "share");

                        SocialHelper.share(activity, SocialHelper.Kind.FOREST, account.sharingCode());
                    }
                });

                // Fox transitions

                final int minMarg = Resources.dpToPx(120f);
                // foxParams is the live LayoutParams object of the fox view, so changing its
                // margins and calling requestLayout moves the fox.
                final View fox = view.findViewById(R.id.fox);
                final ViewGroup.MarginLayoutParams foxParams = (ViewGroup.MarginLayoutParams) fox.getLayoutParams();

                ((NestedScrollView) view.findViewById(R.id.scroll_view)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        // Any upward scroll, where the new offset is smaller than the old one,
                        // hides the fox.
                        if (scrollY < oldScrollY) {

                            // Hide fox with an animation
                            hide = ValueAnimator.ofInt(foxParams.bottomMargin, minMarg).setDuration(500);
                            hide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    final int margin = ((Integer) animation.getAnimatedValue()) * -1;
                                    foxParams.setMargins(0, 0, 0, margin);
                                    fox.requestLayout();
                                }
                            });

                            if (show != null && show.isStarted()) {
                                show.cancel();
                            }

                            // Starts only from the fully shown state, margin 0, so repeated upward
                            // scroll events do not restart a hide that has already run.
                            if (!hide.isStarted() && foxParams.bottomMargin == 0) {
                                hide.start();
                            }
                        }

                        // True only when scrolled to the very bottom, where the offset equals the
                        // content height minus the viewport height. For example, 2000px of content
                        // in an 800px viewport gives 1200.
                        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                            // Show fox with an animation
                            show = ValueAnimator.ofInt(foxParams.bottomMargin, 0).setDuration(500);
                            show.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    final int margin = (Integer) animation.getAnimatedValue();
                                    foxParams.setMargins(0, 0, 0, margin);
                                    fox.requestLayout();
                                }
                            });
                            if (hide != null && hide.isStarted()) {
                                hide.cancel();
                            }
                            // Starts only while the fox is at least partly hidden, i.e. its margin
                            // is below 0.
                            if (!show.isStarted() && foxParams.bottomMargin < 0) {
                                show.start();
                            }
                        }
                    }
                });

                // refresh posts its work through a main-looper Handler, so the list reset happens
                // after doing returns.
                refresh(view);

                // Show the popup
                if (account.seedTree() > 0) {
                    showPopup();
                }
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_donations, container, false);
    }

    /**
     * Resets the list to the zero-trees state, then asks the back end for the trees already
     * donated. A non-empty result replaces the empty state on the main thread. An empty result
     * leaves the zero-trees state in place. Each successful call installs a new layout manager and
     * a new TreeAdapter.
     */
    private void refresh(final View view) {
        final Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {

                // State
                final TextView treesTitle = (TextView) view.findViewById(R.id.my_dons_title);
                final RecyclerView treesRecycler = (RecyclerView) view.findViewById(R.id.trees);
                final View noTrees = view.findViewById(R.id.no_trees);

                treesTitle.setText(R.string.we_forest_my_trees_zero);
                treesRecycler.setVisibility(View.GONE);
                noTrees.setVisibility(View.VISIBLE);

                final Context ctx = getContext();
                BackEndHelper.Donations.done(ctx, new ResultListener.ResultListenerAdapter<ArrayList<Tree>>(ctx) {

                    @Override
                    public void notify(final ArrayList<Tree> trees) {
                        if (!trees.isEmpty()) {

                            // Update state
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    treesTitle.setVisibility(View.VISIBLE);
                                    treesTitle.setText(Resources.getString(R.string.we_forest_my_trees, trees.size()));
                                    noTrees.setVisibility(View.GONE);
                                    treesRecycler.setVisibility(View.VISIBLE);

                                    // Same guarded layout manager as in the dashboard: an
                                    // IndexOutOfBoundsException during layout is logged with the
                                    // state instead of propagating.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false) {

                                        @Override
                                        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

                                            try {
                                                super.onLayoutChildren(recycler, state);

                                            } catch (IndexOutOfBoundsException ex) {

                                                // TODO(find why this exception is raised)
                                                Logger.warn("Error: " + ex.getMessage());
                                                Logger.warn("Error (State): " + state);
                                            }
                                        }
                                    };

                                    treesRecycler.setLayoutManager(layoutManager);
                                    treesRecycler.setHasFixedSize(true);
                                    treesRecycler.setAdapter(new TreeAdapter(trees));
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the popup text from the friend names returned by the back end. It shows the dialog
     * only if the activity is still on the donations section when the answer arrives.
     */
    private void showPopup() {

        final Context ctx = getContext();
        BackEndHelper.Donations.available(ctx, new ResultListener.ResultListenerAdapter<ArrayList<String>>(ctx) {

            @Override
            public void notify(ArrayList<String> strings) {

                final String friends;

                switch (strings.size()) {
                    case 0:
                        // No names means nothing to offer, so no dialog is built and the dialog
                        // field is left unchanged.
                        return;

                    case 1:
                        friends = strings.get(0);
                        break;

                    default:
                        // At most five names take part in the list. Above five, a different
                        // joining string resource is chosen.
                        final int max = strings.size() > 5 ? 5 : strings.size();

                        final int andResource = strings.size() > 5 ? R.string.dons_winning_friends_and_alot : R.string.dons_winning_friends_and;

                        final StringBuilder sb = new StringBuilder();
                        // sep trails i by one, so a comma goes before every name except the first.
                        // The names are indices 0 to max-2, and the last name of the whole list is
                        // appended separately. With [a, b, c], sb is "a, b" and c is passed as the
                        // last name. With seven names, indices 0 to 3 are listed and index 6 is
                        // passed as the last name.
                        for (int i = 0, sep = -1; i < max - 1; sep = i++) {

                            if (sep != -1) sb.append(", ");
                            sb.append(strings.get(sep + 1));
                        }
                        friends = Resources.getString(andResource, sb.toString(), strings.get(strings.size() - 1));
                }

                // The name count picks the plural form of each string, e.g. one form for a single
                // friend and another for three.
                final String trees = Resources.getQuantityString(R.plurals.dons_winning_title, strings.size(), strings.size());
                final String _friends = Resources.getQuantityString(R.plurals.dons_winning_friends, strings.size(), friends);
                final String confirm = Resources.getQuantityString(R.plurals.dons_winning_confirm, strings.size(), strings.size());

                dialog = new WinningDialog();
                final Bundle args = new Bundle();
                args.putSerializable("trees", trees);
                args.putSerializable("friends", _friends);
                args.putSerializable("plant", confirm);
                // The listener is stored in the dialog arguments next to the texts, so it is kept
                // with the dialog when the dialog is restored.
                args.putSerializable("listener", new WinningListener(DonationsFragment.this, dialog));
                dialog.setArguments(args);

                final MainActivity activity = (MainActivity) getActivity();
                // The fetch is asynchronous, so the user may have switched sections or the
                // fragment may be detached by the time it returns. In both cases the dialog is
                // built but not shown.
                if (activity != null && activity.getCurrentSection() == Sections.DONATIONS) {
                    DialogHelper.show(getFragmentManager(), dialog);
                }
            }
        });
    }

    /**
     * Lives in the dialog's arguments; its fragment and dialog references are transient, so
     * onCreate binds them again after restoration.
     */
    private static class WinningListener implements WinningDialog.DialogListener {

        private transient DonationsFragment fragment;
        private transient WinningDialog dialog;

        private WinningListener(DonationsFragment fragment, WinningDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onPositiveClick() {
            Tracker.onClick("donations_popup", "plant");

            // Chain of calls: the donation is given, then the user info is fetched, then the
            // account, badge, dialog and tree list are updated. Each step starts only after the
            // previous back-end call reports a result.
            final Context ctx = this.fragment.getContext();
            BackEndHelper.Donations.give(ctx, "weforest", new ResultListener.ResultListenerAdapter<Void>(ctx) {

                @Override
                public void notify(Void aVoid) {

                    BackEndHelper.User.info(ctx, new ResultListener.ResultListenerAdapter<Bundle>(ctx) {

                        @Override
                        public void notify(Bundle bundle) {

                            // Update account
                            Solvevia.Account.update(bundle);

                            // Update UI: badge and dialog
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    BadgeHelper.remove(BadgeHelper.BadgeType.DONATIONS);

                                    // Dismissing clears only the listener's reference; the
                                    // fragment's own dialog field is not touched here.
                                    WinningListener.this.dialog.dismiss();
                                    WinningListener.this.dialog = null;
                                }
                            });

                            // Refresh fragment
                            final View view = WinningListener.this.fragment.getView();
                            if (view != null) {
                                WinningListener.this.fragment.refresh(view);
                            }
                        }
                    });
                }
            });
        }

        @Override
        public void onNegativeClick() {
            // Declining only records the click; the dialog's own handling decides whether it
            // closes.
            Tracker.onClick("donations_popup", "later");
        }
    }
}
