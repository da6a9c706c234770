/*
 * Shows one newsletter sender as a swipeable card and carries out the keep, delete or unsubscribe
 * choice made on it. A card starts as a loading placeholder; fill(), through the public stats()
 * and tryRefresh(), fetches the sender's statistics once. The state reference guards that fetch,
 * and once it reads INITIALIZED, layout() and fill() switch to the full card. Swipe and button
 * handlers act only on loaded cards and call delete() or blockAndDelete(). Those update the
 * account's leaf and CO2 totals before the backend answers and restore them if the call fails.
 * writeToParcel and the private Parcel constructor must keep the same field order.
 */
package io.solvevia.android.newsletters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.solvevia.io.tooltip.Tooltip;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.ColorInt;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.accounts.Provider;
import io.solvevia.android.backend.BackEndHelper;
import io.solvevia.android.backend.ResultListener;
import io.solvevia.android.stackview.StackView;
import io.solvevia.android.utils.CO2Helper;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.SolveviaException;
import io.solvevia.android.utils.FunFactsHelper;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.TooltipHelper;
import io.solvevia.android.utils.Tracker;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

class Newsletter implements Card {

    /**
     * Rebuilds a card through the Parcel constructor, which reads fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Newsletter> CREATOR = new Parcelable.Creator<Newsletter>() {
        public Newsletter createFromParcel(Parcel source) {
            return new Newsletter(source);
        }

        public Newsletter[] newArray(int size) {
            return new Newsletter[size];
        }
    };

    @ColorInt
    private static final int fabBGColor = Resources.getColor(R.color.white);
    @ColorInt
    private static final int fabTextColor = Resources.getColor(R.color.charcoal_grey);


    private final String user;
    private final String sender;
    /**
     * Starts as the sender string and is replaced by the "name" field of the stats response.
     */
    private String name;
    /**
     * Fixed when the card is built and carried through parcels, so the card keeps the same fun
     * fact after being restored.
     */
    private final CharSequence infoText;

    private String status;
    private double co2Weight;
    private int openRate;
    private boolean blocked;
    private int deleted;
    private int read;
    private int unread;
    /**
     * Held atomically so that compareAndSet in stats() lets only one fetch start, even when
     * fill(), tryRefresh and the adapter all ask for stats.
     */
    private AtomicReference<State> state;
    /**
     * Set once the open-rate bar has played its animation, so later binds of the same card do not
     * replay it.
     */
    private boolean animated = false;
    private boolean toDelete = false;
    /**
     * Set only after the backend confirms deleteAll.
     */
    private boolean isDeleted = false;

    /**
     * Reads values in the same order and with the same types that writeToParcel uses; changing one
     * side without the other misaligns every later field.
     */
    private Newsletter(final Parcel src) {
        user = src.readString();
        sender = src.readString();
        name = src.readString();
        blocked = src.readByte() != 0;
        deleted = src.readInt();
        read = src.readInt();
        unread = src.readInt();
        status = src.readString();
        infoText = (CharSequence) src.readValue(CharSequence.class.getClassLoader());
        state = new AtomicReference<>((State) src.readValue(State.class.getClassLoader()));
        animated = src.readByte() != 0;
        toDelete = src.readByte() != 0;
        isDeleted = src.readByte() != 0;
        openRate = src.readInt();
        co2Weight = src.readDouble();
    }

    /**
     * A new card has no stats: the counts are zero, status is null and the state is
     * NOT_INITIALIZED, so it shows the placeholder layout until stats() succeeds.
     */
    Newsletter(final String user,
                      final String sender) {
        this.user = user;
        this.sender = sender;
        name = sender;
        blocked = false;
        deleted = 0;
        read = 0;
        unread = 0;
        status = null;
        infoText = FunFactsHelper.getRandom();
        state = new AtomicReference<>(State.NOT_INITIALIZED);
    }

    /**
     * The layout depends on the state, so the adapter must re-create or re-bind the view after
     * loading for the full card to appear.
     */
    @Override
    public int layout() {
        return state.get() == State.INITIALIZED ? R.layout.card_newsletter : R.layout.card_uninitialized;
    }

    /**
     * Each newsletter counts as one unit in the adapter's max/current progress.
     */
    @Override
    public int size() {
        return 1;
    }

    /**
     * Binds either the loaded card or the placeholder; only the front card (FIRST) drives the
     * activity's action buttons and the polling.
     */
    @Override
    public void fill(final NewslettersActivity activity,
                     final View view,
                     final NewsletterAdapter adapter,
                     final StackView.Adapter.Position position) {
        if (state.get() == State.INITIALIZED) {
            final @ColorInt int color = fillCard(activity, view, position == StackView.Adapter.Position.FIRST);
            // fillCard returns -1 only when no account is signed in, so the screen is closed.
            if (color == -1) {
                activity.finish();
            }
            if (position == StackView.Adapter.Position.FIRST) {
                // The delete and unsubscribe buttons show the total mail count; for example 3 read
                // plus 12 unread gives 15.
                int all = read + unread;
                adapter.setText(R.string.news_delete_action, R.string.news_keep, R.string.news_unsubscribe_action, -1);
                activity.update(new NewslettersActivity.Button(R.drawable.ic_trash, fabBGColor, Resources.getString(R.string.news_delete, all), fabTextColor),
                        new NewslettersActivity.Button(R.drawable.ic_check, fabBGColor, Resources.getString(R.string.news_keep), fabTextColor),
                        new NewslettersActivity.Button(R.drawable.ic_slash, fabBGColor, Resources.getString(R.string.news_unsubscribe, all), fabTextColor));
            }
        } else {
            // Starts the fetch here as well; if a fetch is already running or done, stats() does
            // nothing.
            stats(activity, adapter, position.value);
            fillUninitializedCard(view);
            if (position == StackView.Adapter.Position.FIRST) {
                activity.uninitialized();
                // The front card polls so that it is rebound as soon as its own stats arrive.
                tryRefresh(activity, adapter, position.value);
            }
        }
    }

    /**
     * On success the item at position is rebound, now with the loaded layout; on any failure,
     * including a malformed response, the card is dropped from the adapter.
     */
    @Override
    public void stats(final NewslettersActivity activity,
                      final NewsletterAdapter adapter,
                      final int position) {
        stats(activity,
                new ServerListener<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        adapter.notifyItemChangedOnMainThread(position);
                    }
                },
                new ServerListener<SolveviaException>() {
                    @Override
                    public void call(final SolveviaException e) {
                        Logger.warn("no stats available!");
                        adapter.remove(activity, Newsletter.this);
                    }
                });
    }

    @Override
    public void refresh(final NewslettersActivity activity, final NewsletterAdapter adapter) {
    }

    /**
     * Returns true only for a loaded card, so the adapter keeps placeholders in place; the flag
     * selects between swipe and click tracking.
     */
    @Override
    public boolean remove(final NewslettersActivity activity,
                          final NewsletterAdapter adapter,
                          final boolean swipe) {
        if (state.get() == State.INITIALIZED) {
            track(swipe, "next");
            return true;
        }
        return false;
    }

    /**
     * Deletes the sender's mails for a loaded card and reports success so that the adapter removes
     * it.
     */
    @Override
    public boolean left(final NewslettersActivity activity,
                        final NewsletterAdapter adapter,
                        final boolean swipe) {
        if (state.get() == State.INITIALIZED) {
            track(swipe, "delete");
            delete(activity);
            return true;
        }
        return false;
    }

    /**
     * Unsubscribes (blocks) the sender and then deletes its mails.
     */
    @Override
    public boolean right(final NewslettersActivity activity,
                         final NewsletterAdapter adapter,
                         final boolean swipe) {
        if (state.get() == State.INITIALIZED) {
            track(swipe, "delete_unsubscribe");
            blockAndDelete(activity);
            return true;
        }
        return false;
    }

    /**
     * Checks every 500 ms on the main thread. While a fetch runs, it schedules itself again. If
     * the card is back to NOT_INITIALIZED, for example after a failed fetch, it starts a new fetch
     * and stops polling, and that fetch's listener rebinds the card. Once the card is loaded, it
     * rebinds the item.
     */
    private void tryRefresh(final NewslettersActivity activity,
                            final NewsletterAdapter adapter,
                            final int position) {
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (state.get()) {
                            case NOT_INITIALIZED:
                                stats(activity, adapter, position);
                                break;
                            case WORKING:
                                tryRefresh(activity, adapter, position);
                                break;
                            case INITIALIZED:
                                adapter.notifyItemChanged(position);
                                break;
                        }
                    }
                }, 500);
    }

    /**
     * Reports the action under the "newsletters" category, as a swipe when the flag is true and as
     * a click otherwise.
     */
    private void track(final boolean swipe, String name) {
        if (swipe) {
            Tracker.onSwipe("newsletters", name);
        } else {
            Tracker.onClick("newsletters", name);
        }
    }

    /**
     * Returns the status colour used on the card, or -1 when there is no account. It can leave
     * parts of the view unfilled when expected child views are missing, and it throws if status is
     * not one of the three known values.
     */
    private @ColorInt
    int fillCard(final Context ctx, final View view, final boolean animate) {
        // Hides the placeholder spinner, which may still be visible when a view is rebound after
        // loading.
        stopLoading((RelativeLayout) view.findViewById(R.id.onload));

        int emailCount = read + unread;

        int color;
        int background;
        int box;
        int progress;

        // The status from the stats response selects the whole palette: text colour, card
        // background, info box and progress style, for example "medium" gives squash colours.
        switch (status) {
            case "good":
                color = Resources.getColor(R.color.dark_mint);
                background = R.drawable.background_card_simple;
                box = R.drawable.round_mint_box;
                progress = R.drawable.progress_open_rate_style_good;
                break;
            case "medium":
                color = Resources.getColor(R.color.squash);
                background = R.drawable.background_card_medium;
                box = R.drawable.round_squash_box;
                progress = R.drawable.progress_open_rate_style_medium;
                break;
            case "bad":
                color = Resources.getColor(R.color.warm_pink);
                background = R.drawable.background_card_hard;
                box = R.drawable.round_pink_box;
                progress = R.drawable.progress_open_rate_style_bad;
                break;
            default:
                throw new IllegalArgumentException();
        }

        // Only the full card layout has this view; without it nothing is filled and the colour is
        // still returned.
        View vBackground = view.findViewById(R.id.background);
        if (vBackground != null) {
            vBackground.setBackgroundResource(background);

            TextView tvOpenRate = (TextView) view.findViewById(R.id.open_rate);
            tvOpenRate.setText(Resources.getString(R.string.news_open_rate, openRate));
            tvOpenRate.setTextColor(color);

            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.open_rate_progress);
            // Only the front card with a non-zero open rate gets the coloured bar; other cards get
            // the neutral style at 0.
            if (openRate != 0 && animate) {
                progressBar.setProgressDrawable(Resources.getDrawable(progress));
                if (!animated) {
                    animated = true;
                    // Counts from 0 up to the open rate over 500 ms; with openRate 40, the bar
                    // moves through the integer steps 0..40.
                    ValueAnimator anim = ValueAnimator.ofInt(0, openRate);
                    anim.setDuration(500);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(final ValueAnimator animation) {
                            progressBar.setProgress((Integer) animation.getAnimatedValue());
                        }
                    });
                    // Sets the exact final value in case the last update frame did not land on
                    // openRate.
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            progressBar.setProgress(openRate);
                        }
                    });
                    anim.start();
                }
            } else {
                progressBar.setProgressDrawable(Resources.getDrawable(R.drawable.progress_open_rate_style_none));
                progressBar.setProgress(0);
            }

            // Without a signed-in account the provider icon cannot be resolved, so the caller gets
            // -1 and closes the activity.
            Account account = Solvevia.Account.get();
            if (account == null) {
                return -1;
            }

            final TextView tvEmailCount = (TextView) view.findViewById(R.id.email_count);
            final TextView tvCo2 = (TextView) view.findViewById(R.id.co2);
            final TextView tvCountLabel = (TextView) view.findViewById(R.id.email_count_label);
            final TextView tvCo2Label = (TextView) view.findViewById(R.id.co2_label);
            final TextView tvTitle = (TextView) view.findViewById(R.id.title);
            final TextView tvFrom = (TextView) view.findViewById(R.id.from);
            final TextView info = (TextView) view.findViewById(R.id.info);

            // If any of these views is absent, only the background and open-rate part is filled.
            if (tvEmailCount == null || tvCo2 == null || tvCountLabel == null || tvCo2Label == null || tvTitle == null || tvFrom == null || info == null) {
                return color;
            }

            tvEmailCount.setText(String.valueOf(emailCount));
            tvCo2.setText(CO2Helper.value(co2Weight));
            tvCountLabel.setText(Resources.getQuantityString(R.plurals.news_email_count_label, emailCount));
            tvCo2Label.setText(CO2Helper.label(co2Weight, false));
            tvTitle.setText(name);
            tvFrom.setText(sender);
            info.setText(infoText);
            info.setTextColor(color);
            info.setBackgroundResource(box);
            // Looks up the mail provider of this card's user to show its icon; tapping the icon
            // shows a tooltip with the user.
            Provider provider = account.provider(user);
            if (provider == null) {
                // The provider is not cached, so it is fetched; the icon is then set on the main
                // thread by finding the ImageView again inside the posted runnable.
                BackEndHelper.Provider.retrieve(ctx, user,
                        new ResultListener.ResultListenerAdapter<Provider>(ctx) {
                            @Override
                            public void notify(final Provider provider) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final ImageView tvEmail = (ImageView) view.findViewById(R.id.email);
                                        if (tvEmail == null) {
                                            return;
                                        }
                                        tvEmail.setImageResource(provider.icon);
                                        tvEmail.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                Tooltip tooltip = TooltipHelper.create(tvEmail, user, 0);
                                                tooltip.show();
                                            }
                                        });
                                    }
                                });
                            }
                        });
            } else {
                final ImageView tvEmail = (ImageView) view.findViewById(R.id.email);
                if (tvEmail == null) {
                    return color;
                }
                tvEmail.setImageResource(provider.icon);
                tvEmail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Tooltip tooltip = TooltipHelper.create(tvEmail, user, 0);
                        tooltip.show();
                    }
                });
            }
        }
        return color;
    }

    /**
     * Posts to the main thread because it is also called from backend callbacks. It expects the
     * loader's first child to be a ProgressBar.
     */
    private void stopLoading(final RelativeLayout loader) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.setVisibility(View.GONE);
                ((ProgressBar) loader.getChildAt(0)).setIndeterminate(false);
            }
        });
    }

    /**
     * Shows the loader and makes its spinner indeterminate on the main thread; it has the same
     * first-child ProgressBar precondition as stopLoading.
     */
    private void startLoading(final RelativeLayout loader) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.setVisibility(View.VISIBLE);
                ((ProgressBar) loader.getChildAt(0)).setIndeterminate(true);
            }
        });
    }

    /**
     * Fills the placeholder layout: the spinner runs and the labels show the plural form for zero
     * mails and the CO2 unit label for 1.0.
     */
    private void fillUninitializedCard(final View view) {
        RelativeLayout loader = (RelativeLayout) view.findViewById(R.id.onload);
        if (loader == null) {
            return;
        }

        startLoading(loader);

        TextView emailCount = (TextView) view.findViewById(R.id.email_count_label);
        if (emailCount != null) {
            emailCount.setText(Resources.getQuantityString(R.plurals.news_email_count_label, 0));
            TextView co2 = (TextView) view.findViewById(R.id.co2_label);
            if (co2 != null) {
                co2.setText(CO2Helper.label(1.0, false));
            }
        }
    }

    /**
     * Fetches stats only when the state moves from NOT_INITIALIZED to WORKING; calls made while a
     * fetch runs or after loading do nothing. A parse failure or backend error resets the state to
     * NOT_INITIALIZED so that a later call can try again. A malformed response reaches onError
     * with a null exception.
     */
    private void stats(final NewslettersActivity activity,
                       final ServerListener<Void> onSuccess,
                       final ServerListener<SolveviaException> onError) {
        if (state.compareAndSet(State.NOT_INITIALIZED, State.WORKING)) {
            BackEndHelper.Cards.stats(activity, user, sender,
                    new ResultListener.ResultListenerAdapter<JSONObject>(activity) {
                        @Override
                        public void notify(final JSONObject json) {
                            try {
                                name = json.getString("name");
                                blocked = json.getBoolean("blocked");
                                deleted = json.getInt("deleted");
                                read = json.getInt("read");
                                unread = json.getInt("unread");
                                status = json.getString("status");
                                openRate = json.getInt("openRate");
                                co2Weight = json.getDouble("co2Weight");
                                // Set only after every field parsed. If a key is missing, the
                                // fields parsed before it keep their new values while the state
                                // returns to NOT_INITIALIZED.
                                state.set(State.INITIALIZED);
                            } catch (final JSONException ignored) {
                                state.set(State.NOT_INITIALIZED);
                                if (onError != null) {
                                    onError.call(null);
                                }
                                return;
                            }
                            // onSuccess runs only when parsing finished.
                            onSuccess.call(null);
                        }

                        @Override
                        public void error(final SolveviaException e) {
                            state.set(State.NOT_INITIALIZED);
                            if (onError == null) {
                                super.error(e);
                            } else {
                                onError.call(e);
                            }
                        }

                        @Override
                        public void token() {
                            activity.errorToken(user);
                        }
                    });
        }
    }

    /**
     * Applies the delete to the account stats right away, then asks the backend to delete all of
     * this sender's mails. Success replaces the stats with the server's bundle and marks the card
     * deleted; failure restores the values captured before the update.
     */
    private void delete(final NewslettersActivity activity) {
        final Account account = Solvevia.Account.get();
        if (account == null) {
            return;
        }

        // Captured before the update so that the error path can restore them exactly.
        final int leaves = account.stats().leaves();
        final double co2 = account.stats().co2();

        Bundle bundle = new Bundle();
        bundle.putInt("leaves", leaves + 1);
        // Adds the CO2 estimated for this sender's mails; for example, with read 2 and unread 5,
        // CO2Helper.fromMails(7) is added to the current total, and leaves goes up by one.
        bundle.putDouble("co2Saved", CO2Helper.fromMails(read + unread) + co2);
        account.stats().update(bundle);

        // Refreshes the activity's totals on the main thread without waiting for the backend.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.update();
            }
        });

        BackEndHelper.Cards.deleteAll(activity, user, sender, new ResultListener.ResultListenerAdapter<Bundle>(activity) {
            @Override
            public void notify(final Bundle bundle) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread together with the stats update, so the flag and
                        // the totals change together.
                        isDeleted = true;
                        account.stats().update(bundle);
                        activity.update();
                    }
                });
            }

            // Shows the default error, then puts back the leaves and co2 captured before the
            // update.
            @Override
            public void error(final SolveviaException e) {
                super.error(e);
                Bundle bundle = new Bundle();
                bundle.putInt("leaves", leaves);
                bundle.putDouble("co2Saved", co2);
                account.stats().update(bundle);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.update();
                    }
                });
            }

            @Override
            public void token() {
                activity.errorToken(user);
            }
        });
    }

    /**
     * Asks the backend to unblock the sender; on success the button is hidden and the text is
     * shown disabled. The loader stops in both the success and the error case.
     */
    private void unblock(final NewslettersActivity activity,
                         final Button btn,
                         final TextView text,
                         final RelativeLayout loader) {
        BackEndHelper.Cards.unblock(activity, user, sender, new ResultListener.ResultListenerAdapter<Void>(activity) {
            @Override
            public void notify(final Void nothing) {
                stopLoading(loader);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        btn.setVisibility(View.GONE);
                        text.setVisibility(View.VISIBLE);
                        text.setEnabled(false);
                    }
                });
            }

            @Override
            public void error(final SolveviaException e) {
                super.error(e);
                stopLoading(loader);
            }

            @Override
            public void token() {
                activity.errorToken(user);
            }
        });
    }

    /**
     * Counts one more leaf right away, without adding CO2, then blocks the sender. Only after the
     * block succeeds does delete() run, and it takes its own before-and-after values from the
     * stats as they are at that moment.
     */
    private void blockAndDelete(final NewslettersActivity activity) {
        final Account account = Solvevia.Account.get();
        if (account == null) {
            return;
        }

        final int leaves = account.stats().leaves();
        final double co2 = account.stats().co2();

        Bundle bundle = new Bundle();
        bundle.putInt("leaves", leaves + 1);
        bundle.putDouble("co2Saved", co2);
        account.stats().update(bundle);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.update();
            }
        });

        BackEndHelper.Cards.block(activity, user, sender, new ResultListener.ResultListenerAdapter<Bundle>(activity) {
            @Override
            public void notify(final Bundle nothing) {
                delete(activity);
            }

            @Override
            public void error(final SolveviaException e) {
                // Restores the values captured before the block, so a failed unsubscribe leaves
                // the totals as they were.
                super.error(e);
                Bundle bundle = new Bundle();
                bundle.putInt("leaves", leaves);
                bundle.putDouble("co2Saved", co2);
                account.stats().update(bundle);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.update();
                    }
                });
            }

            @Override
            public void token() {
                activity.errorToken(user);
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here is the order the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(user);
        dest.writeString(sender);
        dest.writeString(name);
        dest.writeByte(blocked ? (byte) 1 : (byte) 0);
        dest.writeInt(deleted);
        dest.writeInt(read);
        dest.writeInt(unread);
        dest.writeString(status);
        dest.writeValue(infoText);
        // A running fetch cannot be resumed after restore, so WORKING is stored as NOT_INITIALIZED
        // and the restored card fetches again.
        dest.writeValue(state.get() == State.WORKING ? State.NOT_INITIALIZED : state.get());
        dest.writeByte(animated ? (byte) 1 : (byte) 0);
        dest.writeByte(toDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(isDeleted ? (byte) 1 : (byte) 0);
        dest.writeInt(openRate);
        dest.writeDouble(co2Weight);
    }

    /**
     * Callback type that stats() uses to report success or failure to its caller.
     */
    private interface ServerListener<E> {
        void call(E parameter);
    }

    /**
     * Serializable so that writeValue and readValue can store the state in a Parcel.
     */
    private enum State implements Serializable {
        /**
         * Initial stage, stats have never been fetched for this merchant.
         */
        NOT_INITIALIZED,

        /**
         * Fetching of stats are running, so it's better to wait and fetch the stats again later.
         */
        WORKING,

        /**
         * Stats section has been initialized from the backend.
         */
        INITIALIZED
    }
}
