/*
 * Static helpers without state: a web-page intent, a referral area converted to trees, and an age
 * range mapped to the bucket label recorded as a user property.
 */
package previews;

import android.content.Context;
import android.content.Intent;

import app.callbacks2.AgeRangeOrdinals;
import app.util.CommonUtils;
import events.UserProperty;
import io.solvevia.android.domain.model.AgeRange;
import tracking.Analytics;

import io.solvevia.android.view.web.StaticWebViewActivity;
import pages.ShareType;

/**
 * Intents of the settings' web pages: StaticWebViewActivity on the given page; the trees of a
 * referral's sqm; the age range as a user property.
 */
public final class AttachmentPreviews {
    private AttachmentPreviews() {
    }

    public static Intent createIntent(Context context, ShareType page) {
        // The ShareType constant itself travels as the extra under StaticWebViewActivity's key, so
        // the activity reads the page from it.
        return new Intent(context, StaticWebViewActivity.class).putExtra(StaticWebViewActivity.EXTRA_TYPE, page);
    }

    /** The backend plants one tree per 5 sqm (its referrals give sqm = 5 x trees). */
    public static int sqmToTrees(double sqm) {
        // The cast truncates toward zero: 12.5 sqm gives 2.5 and so 2 trees, and anything under 5
        // sqm gives 0.
        return (int) (sqm / 5.0);
    }

    /** Sets the age range given on the user form as a user property. */
    public static void trackAgeRange(Context context, AgeRange ageRange) {
        String value;
        // The ordinal goes through a lookup table, so an AgeRange whose entry matches no case gets
        // the default label; a null ageRange throws here.
        switch (AgeRangeOrdinals.$SwitchMap$io$solvevia$android$domain$model$AgeRange[ageRange.ordinal()]) {
            case 1:
                value = "0-35";
                break;
            case 2:
                value = "36-54";
                break;
            case 3:
                value = "55-65";
                break;
            case 4:
                value = "66+";
                break;
            default:
                value = "55+";
                break;
        }
        Analytics analytics = CommonUtils.analytics;
        // With no analytics set, the age range is dropped without recording anything.
        if (analytics != null) {
            analytics.setUserProperty(UserProperty.AGE_RANGE, value);
        }
    }
}
