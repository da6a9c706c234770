/*
 * Builds and launches social-network intents in two ways. First, click listeners that open the
 * app's own profile page, in the installed social app when it is present and enabled, or else in a
 * browser. Second, a share flow that shows a bottom-sheet picker of image-capable targets and
 * routes the chosen package. The Twitter and Facebook apps get a web tweet intent or a link share
 * dialog, each built around a tracked URL from getUrl. Any other target waits for the account
 * picture to be fetched and then receives it together with the subject and text. The activity
 * passed to share must contain a BottomSheetLayout with id bottomsheet.
 */
package io.solvevia.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;

import io.solvevia.android.R;
import io.solvevia.android.accounts.Account;
import io.sentry.Sentry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class SocialHelper {

    /**
     * Each share kind pairs a title and a description string resource, both formatted with the
     * sharing code, with a page segment that getUrl puts into the tracked share URL.
     */
    public enum Kind {
        EXPLOIT(R.string.share_exploit_title, R.string.share_exploit_desc, "card-finished"),
        HOME    (R.string.share_home_title   , R.string.share_home_desc   , "dashboard"     ),
        FOREST  (R.string.share_forest_title , R.string.share_forest_desc , "forest"        );

        final int title;
        final int description;
        /**
         * A plain path segment, not a resource id, passed as the page argument of getUrl.
         */
        final String page;

        Kind(@StringRes int title, @StringRes int description, String page) {
            this.title = title;
            this.description = description;
            this.page = page;
        }
    }

    /**
     * Ties a network to the resource ids the UI shows and to a tracker value, which is the click
     * id passed to Tracker.onClick.
     */
    public enum Social {
        FACEBOOK(
                "facebook",
                R.string.share_facebook,
                R.string.social_follow_facebook,
                R.string.share_on_facebook,
                R.drawable.social_facebook,
                R.drawable.social_facebook_circle,
                R.drawable.social_facebook_share
        ),
        TWITTER(
                "twitter",
                R.string.share_twitter,
                R.string.social_follow_twitter,
                R.string.share_on_twitter,
                R.drawable.social_twitter,
                R.drawable.social_twitter_circle,
                R.drawable.social_twitter_share
        );

        public final int name;
        public final int about;
        public final int share;
        public final int icon;
        public final int roundIcon;
        public final int shareIcon;
        final String tracker;

        Social(
                String tracker,
                @StringRes int name,
                @StringRes int about,
                @StringRes int share,
                @DrawableRes int icon,
                @DrawableRes int roundIcon,
                @DrawableRes int shareIcon
        ) {
            this.tracker = tracker;
            this.name = name;
            this.about = about;
            this.share = share;
            this.icon = icon;
            this.roundIcon = roundIcon;
            this.shareIcon = shareIcon;
        }
    }

    /**
     * The open intent is resolved once, when the listener is built, so the installed and enabled
     * state of the app is read at that moment and not at each click. An unmatched value throws
     * IllegalArgumentException.
     */
    public static View.OnClickListener get(final Activity activity, final String trackerPage, final Social social) {
        final Intent openIntent;
        switch (social) {
            case FACEBOOK:
                openIntent = getFacebook(activity.getPackageManager());
                break;
            case TWITTER:
                openIntent = getTwitter(activity.getPackageManager());
                break;
            default:
                throw new IllegalArgumentException();
        }

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before launching, and the same intent object is reused on
                // every click.
                Tracker.onClick(trackerPage, social.tracker);
                activity.startActivity(openIntent);
            }
        };
    }

    public static void share(final Activity activity, final Kind kind, final String sharingCode) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Resources.getString(kind.title, sharingCode));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, Resources.getString(kind.description, sharingCode));
        // Lets the chosen app read the content URI that is attached later as EXTRA_STREAM.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/*");

        final BottomSheetLayout bottomSheet = (BottomSheetLayout) activity.findViewById(R.id.bottomsheet);
        IntentPickerSheetView intentPickerSheet = new IntentPickerSheetView(
                activity, sharingIntent, R.string.share_label, new IntentPickerSheetView.OnIntentPickedListener() {
            @Override
            public void onIntentPicked(final IntentPickerSheetView.ActivityInfo activityInfo) {
                // The Twitter and Facebook apps bypass the prepared intent and get their own
                // flows. Every other package goes through the picture fetch.
                switch (activityInfo.resolveInfo.activityInfo.packageName) {
                    case "com.twitter.android":
                        shareTwitter(activity, Resources.getString(kind.description, sharingCode), kind.page);
                        break;
                    case "com.facebook.katana":
                        shareFacebook(activity, kind.page);
                        break;
                    default:
                        // Nothing launches until a picture URI arrives. With no account, or a null
                        // URI from onEnd, the sheet stays open and the pick has no effect.
                        Account account = Solvevia.Account.get();
                        if (account != null) {
                            Solvevia.Picture.get(account, new Solvevia.Picture.Listener() {
                                @Override
                                public void onEnd(final Uri demoFile) {
                                    if (demoFile != null) {
                                        sharingIntent.putExtra(Intent.EXTRA_STREAM, demoFile);
                                        // Dismissing the sheet and starting the activity are
                                        // posted to the main looper, so these UI calls run on the
                                        // main thread whichever thread delivers onEnd.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                bottomSheet.dismissSheet();
                                                // Launches the picked target using the shared
                                                // intent, which now carries EXTRA_STREAM.
                                                activity.startActivity(activityInfo.getConcreteIntent(sharingIntent));
                                            }
                                        });
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
        intentPickerSheet.setFilter(new IntentPickerSheetView.Filter() {
            @Override
            public boolean include(IntentPickerSheetView.ActivityInfo info) {
                // Hides targets whose package starts with com.android; for example,
                // com.android.bluetooth is left out of the sheet.
                return !info.componentName.getPackageName().startsWith("com.android");
            }
        });
        bottomSheet.showWithSheetView(intentPickerSheet);
    }

    /**
     * Shares only a link, the tracked URL built with social "facebook". Mode.AUTOMATIC leaves the
     * choice of dialog form to the SDK.
     */
    public static void shareFacebook(Activity activity, String page) {
        String url = getUrl("facebook", page);
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Builds a web tweet URL. URLEncoder form-encodes the text, so "Hi there" becomes
     * text=Hi+there. Empty or null text is sent as an encoded space, "+", so the text parameter is
     * never empty.
     */
    public static void shareTwitter(Activity activity, String text, String page) {
        String url = getUrl("twitter", page);
        StringBuilder urlParams = new StringBuilder()
                .append("https://twitter.com/intent/tweet?text=");
        if (TextUtils.isEmpty(text)) {
            urlParams.append(urlEncode(" "));
        } else {
            urlParams.append(urlEncode(text));
        } 
        // The url parameter is added only when getUrl returns a non-empty string.
        if (!TextUtils.isEmpty(url)) {
            urlParams.append("&url=")
                    .append(urlEncode(url));
        }
        Intent tweetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlParams.toString()));
        final List<ResolveInfo> matches = activity.getPackageManager().queryIntentActivities(tweetIntent, 0);
        // Pins the intent to an installed package whose name starts with com.twitter, so the tweet
        // opens in that app. If several packages match, the last one in the list wins. If none
        // matches, the system resolves the web URL as usual.
        for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                tweetIntent.setPackage(info.activityInfo.packageName);
            }
        }
        // When no activity can handle the intent, the exception is reported to Sentry and the user
        // sees nothing happen.
        try {
            activity.startActivity(tweetIntent);
        } catch (ActivityNotFoundException exception) {
            Sentry.capture(exception);
        }
    }

    private static Intent getFacebook(PackageManager pm) {
        String url = "https://www.facebook.com/" + Resources.getString(R.string.facebook_username);
        return getSocial(pm, url, "com.facebook.katana", "fb://facewebmodal/f?href=" + url);
    }

    /**
     * The app deep link addresses the profile by numeric user id, while the browser fallback uses
     * the username.
     */
    private static Intent getTwitter(PackageManager pm) {
        return getSocial(pm,
                "https://twitter.com/" + Resources.getString(R.string.twitter_username),
                "com.twitter.android",
                "twitter://user?user_id=" + Resources.getString(R.string.twitter_id)
        );
    }

    /**
     * Returns the deep-link intent only when the package is installed and enabled, and only that
     * intent gets FLAG_ACTIVITY_NEW_TASK. A disabled app, a missing package (getApplicationInfo
     * throws NameNotFoundException) or any other exception falls back to the browser intent for
     * link.
     */
    @NonNull
    private static Intent getSocial(PackageManager pm, String link, String application, String url) {
        Intent intent;
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(application, 0);
            if (applicationInfo.enabled) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = ActivityHelper.getIntentBrowser(link);
            }
        } catch(Exception e) {
            intent = ActivityHelper.getIntentBrowser(link);
        }
        return intent;
    }

    /**
     * Formats the share string resource with the current account's sharing code, the network name,
     * the page, the locale name and the current time in milliseconds. URLs built in different
     * milliseconds therefore differ.
     */
    private static String getUrl(String social, String page) {
        return Resources.getString(R.string.share,
                Solvevia.Account.get().sharingCode(),
                social,
                page,
                Resources.getLocaleName(),
                System.currentTimeMillis()
        );
    }

    private static String urlEncode(String s) {
        try {
            // Every Java platform is required to support UTF-8, so the checked exception is
            // rethrown unchecked instead of being declared.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("wtf", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }
}
