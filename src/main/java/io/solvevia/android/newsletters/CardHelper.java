/*
 * Builds Card instances from JSON entries and implements the sharing card. create reads "user" and
 * "email": an email of "sharing" selects a prebuilt Share card by the name in "user", and anything
 * else builds a Newsletter. The Share cards are made once, in a static map filled from every
 * Sharing constant, so each lookup returns the same instance. Share sends its left and right
 * actions to Facebook and Twitter sharing, and tracks each action as a swipe or a click.
 */
package io.solvevia.android.newsletters;

import android.os.Parcel;
import android.view.View;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.solvevia.android.stackview.StackView;
import io.solvevia.android.utils.Solvevia;
import io.solvevia.android.utils.Logger;
import io.solvevia.android.utils.Resources;
import io.solvevia.android.utils.SocialHelper;
import io.solvevia.android.utils.Tracker;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardHelper {

    private static final Impl INSTANCE = new Impl();

    /**
     * A missing key is logged and rethrown as IllegalArgumentException. A sharing entry whose name
     * is not in the map throws NullPointerException. For example,
     * {"user":"ecolo","email":"sharing"} returns the ECOLO card.
     */
    public static Card create(final JSONObject json) {
        try {
            final String user = json.getString("user");
            final String sender = json.getString("email");
            // Sharing cards are looked up by their name in "user"; anything else is a newsletter
            return sender.equals("sharing") ? requireNonNull(INSTANCE.shares.get(user)) : new Newsletter(user, sender);
        } catch (final JSONException e) {
            Logger.warn("Newsletter parser error: " + e.getMessage());
            throw new IllegalArgumentException(e);
        }
    }

    private static <T> T requireNonNull(final T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    private static final class Impl {

        /**
         * Keyed by Sharing.name, so lookups match the "user" value of sharing entries.
         */
        private final HashMap<String, Share> shares = new HashMap<>();

        private Impl() {
            for (final Sharing type : Sharing.values()) {
                // The campaign string becomes the Share's page, which is passed to both share
                // calls.
                shares.put(type.name, new Share(type.layout, type.campaign));
            }
        }
    }

    /**
     * Each constant gives one sharing card: its layout, the lookup name used in JSON, and the
     * campaign used as the share page.
     */
    private enum Sharing {
        MAIL(R.layout.card_share_mail, "mail", "card-1"),
        ECOLO(R.layout.card_share_ecolo, "ecolo", "card-2");
        final int layout;
        final String name;
        final String campaign;

        Sharing(final int layout, final String name, final String campaign) {
            this.layout = layout;
            this.name = name;
            this.campaign = campaign;
        }
    }

    private static final class Share implements Card {

        /**
         * Rebuilds a Share through the private Parcel constructor.
         */
        public static final Creator<Share> CREATOR = new Creator<Share>() {
            @Override
            public Share createFromParcel(Parcel in) {
                return new Share(in);
            }

            @Override
            public Share[] newArray(int size) {
                return new Share[size];
            }
        };
        /**
         * Resolved once, when the class loads, and shared by every Share.
         */
        private static final int colorFacebook = Resources.getColor(R.color.facebook);
        private static final int colorTwitter = Resources.getColor(R.color.twitter);
        private static final int fabColor = Resources.getColor(R.color.white);
        private final int layout;
        private final String page;
        private final String twitter;

        Share(final int layout, final String page) {
            // Runs when the singleton map is built, so the share text uses the account present at
            // that moment. With no account, an empty sharing code is passed.
            final Account account = Solvevia.Account.get();
            this.layout = layout;
            this.page = page;
            this.twitter = Resources.getString(R.string.share_card_desc, account != null ? account.sharingCode() : "");
        }

        @Override
        public int layout() {
            return layout;
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public void fill(final NewslettersActivity activity, final View view, final NewsletterAdapter adapter, final StackView.Adapter.Position position) {
            // Only the front card sets the labels and the three buttons; cards at other positions
            // leave them unchanged.
            if (position == StackView.Adapter.Position.FIRST) {
                adapter.setText(R.string.share_facebook, R.string.news_close_action, R.string.share_twitter, -1);
                activity.update(new NewslettersActivity.Button(R.drawable.social_facebook_share, colorFacebook, Resources.getString(R.string.share_facebook), colorFacebook),
                        new NewslettersActivity.Button(R.drawable.ic_close, fabColor, "", fabColor),
                        new NewslettersActivity.Button(R.drawable.social_twitter_share, colorTwitter, Resources.getString(R.string.share_twitter), colorTwitter));
            }
        }

        @Override
        public void stats(final NewslettersActivity activity, final NewsletterAdapter adapter, final int toastId) {

        }

        @Override
        public void refresh(final NewslettersActivity activity, final NewsletterAdapter adapter) {

        }

        @Override
        public boolean remove(final NewslettersActivity activity, final NewsletterAdapter adapter, final boolean swipe) {
            // Returns true. left and right return false after starting a share.
            track(swipe, "share_next");
            return true;
        }

        @Override
        public boolean left(final NewslettersActivity activity, final NewsletterAdapter adapter, final boolean swipe) {
            track(swipe, "share_facebook");
            SocialHelper.shareFacebook(activity, page);
            return false;
        }

        @Override
        public boolean right(final NewslettersActivity activity, final NewsletterAdapter adapter, final boolean swipe) {
            track(swipe, "share_twitter");
            SocialHelper.shareTwitter(activity, twitter, page);
            return false;
        }

        /**
         * Every action is logged under the "newsletters" category. swipe selects onSwipe or
         * onClick.
         */
        private void track(final boolean swipe, final String action) {
            if (swipe) {
                Tracker.onSwipe("newsletters", action);
            } else {
                Tracker.onClick("newsletters", action);
            }
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: layout, page, twitter.
         * Changing one order without the other corrupts the restored card.
         */
        private Share(Parcel in) {
            layout = in.readInt();
            page = in.readString();
            twitter = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(layout);
            dest.writeString(page);
            dest.writeString(twitter);
        }
    }
}
