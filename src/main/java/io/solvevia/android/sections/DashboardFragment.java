/*
 * Shows the signed-in account's dashboard. createView inflates the layout and prepares the
 * accounts list. doing runs later through the base class refresh flow: it sets the activity title
 * and top view, fills the account statistics, binds an AccountAdapter and wires the add-account
 * and share buttons.
 */
package io.solvevia.android.sections;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.sections.dashboard.AccountAdapter;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.Tracker;

public class DashboardFragment extends Sections.Fragment {

    /**
     * Set in createView and used by doing, which the base class only calls once the view exists,
     * so the field is never read before it is assigned.
     */
    private RecyclerView recycler;

    @Override
    public void track() {
        Tracker.onPageChange("dashboard");
    }

    @Override
    public String page() {
        return "dashboard";
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container) {

        final View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Accounts recycler view
        this.recycler = (RecyclerView) view.findViewById(R.id.accounts);
        // Vertical, non-reversed list whose layout pass catches IndexOutOfBoundsException. It logs
        // the message and the RecyclerView state and returns, so the exception stops here instead
        // of propagating out of the layout pass.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {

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
        recycler.setLayoutManager(layoutManager);
        // Declares that adapter content changes do not change the RecyclerView's own size, so it
        // can skip measuring itself again on item updates.
        recycler.setHasFixedSize(true);

        // View ready
        return view;
    }

    @Override
    public void doing(final MainActivity activity, final View view) {
        // A null activity leaves the inflated view untouched.
        if (activity != null) {

            // Title
            activity.setTitle(R.string.section_home);
            activity.expandAppBar(true);

            // Inflated with no parent and handed to the activity, which decides where it goes; a
            // new top view is built on every doing call.
            final View viewTop = LayoutInflater.from(activity).inflate(R.layout.fragment_dashboard_top, null, false);
            activity.topView(viewTop);

            // Account
            final Account account = Solvevia.Account.get(activity);
            // Without an account the list keeps whatever adapter it had and neither button gets a
            // listener.
            if (account != null) {

                // Statistics
                account.stats().fill(viewTop);

                // All accounts
                this.recycler.setAdapter(new AccountAdapter(account));

                // Add account
                final View add = view.findViewById(R.id.add_account);
                if (add != null) {
                    add.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Tracker.onClick("dashboard", "add_inbox");
                            // The false flag is passed through unchanged to the sign-in flow for
                            // adding another inbox.
                            Solvevia.Account.signIn(activity, false);
                        }
                    });

                    // Share
                    final View share = view.findViewById(R.id.share);
                    // The share listener is attached only inside the add-button branch, so a
                    // layout without add_account also leaves share without a listener.
                    if (share != null) {
                        share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick("dashboard", "share");
                                // The account is read again at click time rather than captured, so
                                // the code shared is the current account's sharing code.
                                final Account account = Solvevia.Account.get(activity);
                                if (account != null) {
                                    SocialHelper.share(activity, SocialHelper.Kind.HOME, account.sharingCode());
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
