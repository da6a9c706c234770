/*
 * Fills the settings screen for the signed-in account and wires its rows to actions. fill() reads
 * the account, then on the main thread sets the referrer row, the notifications toggle, one
 * inflated row per mailbox, and the add-account, version and sign-out rows. Each mailbox row
 * starts an asynchronous validity check, and its result, also posted to the main thread, marks the
 * row and makes it open AccountActivity. The notifications toggle runs through fillEnable and
 * change(), which keep allowNotifications in step with the switch and show a toast through put().
 */
package io.solvevia.android.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.solvevia.android.MainActivity;
import io.solvevia.android.R;
import io.solvevia.android.sections.settings.AccountActivity;
import io.solvevia.android.sections.settings.ReferrerActivity;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.NotificationListener;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.ResourcesHelper;
import io.solvevia.android.utils.Tracker;

import java.util.ArrayList;

public class Settings {

    /**
     * Key matched in change() to route a toggle to allowNotifications; fillEnable receives it for
     * the notifications row.
     */
    public static final String EXTRAS_NOTIFICATIONS = "not_implemented_yet";


    /**
     * Starts false and lives only as long as this Settings instance; fill() reads it to set the
     * switch and change() writes it.
     */
    private boolean allowNotifications;

    /**
     * Does nothing when no account is stored. The email list is read before posting, while all
     * view work happens inside the runnable posted to the main looper.
     */
    public void fill(final MainActivity activity, final View view) {
        final Account account = Solvevia.Account.get(activity);
        if (account != null) {

            final ArrayList<Account.SimpleAccount> emails = account.getEmails();


            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fillSelectable(view.findViewById(R.id.referrer_referred), R.string.settings_referrer_referred, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick("settings", "sponsor");
                            MainActivity activity = (MainActivity) Resources.getActivityFromContext(v.getContext());
                            Intent intent = new Intent(activity, ReferrerActivity.class);
                            // 70 is the request code passed to activity.open for the referrer
                            // screen.
                            activity.open(intent, 70);
                        }
                    });

                    fillLabel(view.findViewById(R.id.notifications), R.string.settings_notifications);
                    fillEnable(activity, view.findViewById(R.id.allow_notifications), R.string.settings_notifications_allow, allowNotifications, EXTRAS_NOTIFICATIONS);
                    fillLabel(view.findViewById(R.id.accounts), R.string.settings_accounts);

                    // Everything from here on, including the add-account, version and sign-out
                    // rows, is set up only when the layout has an accounts container.
                    final ViewGroup rootAccounts = (ViewGroup) view.findViewById(R.id.accounts_content);
                    if (rootAccounts != null) {
                        // Clearing first keeps repeated fill() calls from stacking duplicate
                        // mailbox rows.
                        rootAccounts.removeAllViews();
                        for (final Account.SimpleAccount email : emails) {
                            final View child = fillAccount(activity, rootAccounts, email);
                            // fillAccount returns null when it cannot inflate a row, and that
                            // account is then left out.
                            if (null != child) {
                                rootAccounts.addView(child);
                            }
                        }

                        fillSelectable(view.findViewById(R.id.add_account), R.string.settings_accounts_add, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick("settings", "add_inbox");

                                Solvevia.Account.signIn(activity, false);
                            }
                        });

                        fillLabel(view.findViewById(R.id.misc), R.string.settings_preferences);
                        fillText(view.findViewById(R.id.version), ResourcesHelper.getFullVersionName());


                        view.findViewById(R.id.disconnect_account).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick("settings", "sign_out");

                                Solvevia.Account.clear(activity);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Shows a fixed toast only; view, name and extras are not used.
     */
    private void put(Context ctx, View view, @StringRes int name, String extras) {
        Toast.makeText(ctx, R.string.settings_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * The check reports back on a thread the listener does not control, so view changes are posted
     * to the main looper. An invalid account is greyed and shown with a pink lost-account message
     * and an alert icon. A valid but inactive one gets a blue deactivated message and a warning
     * icon. A valid active one only loses its progress spinner.
     */
    private void checkAccount(final MainActivity activity, final Account.SimpleAccount account, final View view) {
        Solvevia.Account.checkAccount(activity, account.email, new NotificationListener<Boolean>() {
            @Override
            public void notify(final Boolean valid) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.findViewById(R.id.progress).setVisibility(View.GONE);
                        if (!valid) {
                            final TextView message = (TextView) view.findViewById(R.id.error_message);
                            final ImageView icon = (ImageView) view.findViewById(R.id.error);
                            //fade effect
                            ((TextView) view.findViewById(R.id.account)).setTextColor(Resources.getColor(R.color.battleship_grey));

                            message.setVisibility(View.VISIBLE);
                            message.setTextColor(Resources.getColor(R.color.warm_pink));
                            message.setText(R.string.settings_account_lost);
                            icon.setImageResource(R.drawable.ic_alert);
                            icon.setVisibility(View.VISIBLE);
                        } else if (!account.active) {
                            final TextView message = (TextView) view.findViewById(R.id.error_message);
                            final ImageView icon = (ImageView) view.findViewById(R.id.error);
                            //fade effect
                            ((TextView) view.findViewById(R.id.account)).setTextColor(Resources.getColor(R.color.battleship_grey));

                            message.setVisibility(View.VISIBLE);
                            message.setTextColor(Resources.getColor(R.color.dark_sky_blue_two));
                            message.setText(R.string.settings_account_deactivate);
                            icon.setImageResource(R.drawable.ic_warn);
                            icon.setVisibility(View.VISIBLE);
                        }

                        // The click handler is attached only after the check returns, so a row
                        // cannot be opened while its status is unknown. For OTHER accounts
                        // provider.name is empty, so the tracked label is just "info_" or
                        // "error_".
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Tracker.onClick("settings", (valid ? "info_" : "error_") + account.provider.name);

                                final Intent intent = new Intent(activity, AccountActivity.class);
                                intent.putExtra("account", (Parcelable) account);
                                intent.putExtra("error", !valid);
                                // The account travels as a Parcelable extra, and the error flag
                                // tells AccountActivity that the check failed; 80 is the request
                                // code.
                                activity.open(intent, 80);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Rebinds the switch row to state and, for the notifications key, stores that state and logs a
     * tracker click. extras must not be null, because a switch on a null String throws a
     * NullPointerException.
     */
    private void change(Context ctx, View view, @StringRes int name, boolean state, String extras) {
        ((TextView) view.findViewById(R.id.name)).setText(Resources.getString(name));
        final SwitchCompat button = (SwitchCompat) view.findViewById(R.id.enable);
        // Detaching the listener before setChecked keeps this call from firing onCheckedChanged
        // and re-entering change().
        button.setOnCheckedChangeListener(null);
        button.setChecked(state);

        // This listener replaces the one set in fillEnable and does the same work, so every later
        // toggle comes back through change() and put().
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Settings.this.change(ctx, view, name, isChecked, extras);
                Settings.this.put(ctx, view, name, extras);
            }
        });

        switch (extras) {
            case EXTRAS_NOTIFICATIONS:
                allowNotifications = state;
                Tracker.onClick("settings", "notifications");
                break;

            default:
                break;
        }
    }

    /**
     * Returns null when there is no activity or inflater. The row is handed to checkAccount before
     * it is returned, so the check may finish after the caller has added the row.
     */
    private View fillAccount(final MainActivity activity, final ViewGroup parent, final Account.SimpleAccount account) {
        if (null != activity) {
            final LayoutInflater inflater = LayoutInflater.from(activity);
            if (null != inflater) {
                final View view = inflater.inflate(R.layout.settings_account_item, parent, false);
                // Error views start hidden; checkAccount reveals them only if the account turns
                // out lost or inactive.
                view.findViewById(R.id.error).setVisibility(View.GONE);
                view.findViewById(R.id.error_message).setVisibility(View.GONE);
                ((ImageView) view.findViewById(R.id.icon)).setImageResource(account.provider.icon);
                ((TextView) view.findViewById(R.id.account)).setText(account.email);
                checkAccount(activity, account, view);
                return view;
            }
        }

        return null;
    }

    /**
     * fillLabel, fillSelectable and fillText skip silently when the row is absent from the layout.
     */
    private void fillLabel(View view, @StringRes int label) {
        if (null != view) {
            ((TextView) view.findViewById(R.id.label)).setText(Resources.getString(label));
        }
    }

    private void fillSelectable(View view, @StringRes int name, View.OnClickListener onClickListener) {
        if (null != view) {
            final TextView tvName = (TextView) view.findViewById(R.id.name);
            // The text and click handler are set only when the row has a name view.
            if (null != tvName) {
                tvName.setText(name);
                view.setOnClickListener(onClickListener);
            }
        }
    }

    private void fillText(View view, String text) {
        if (null != view) {
            ((TextView) view.findViewById(R.id.text)).setText(text);
        }
    }

    /**
     * Unlike the other fill helpers this one has no null check, so the row must exist. The
     * listener added here is attached after setChecked, so setting the initial state does not run
     * it.
     */
    private void fillEnable(final Context ctx, final View view, @StringRes final int name, final boolean state, final String extras) {
        ((TextView) view.findViewById(R.id.name)).setText(name);
        final SwitchCompat button = (SwitchCompat) view.findViewById(R.id.enable);
        button.setChecked(state);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the row flips the switch, which then fires the checked
                // listener below.
                button.setChecked(!button.isChecked());
            }
        });

        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Settings.this.change(ctx, view, name, isChecked, extras);
                Settings.this.put(ctx, view, name, extras);
            }
        });
    }
}
