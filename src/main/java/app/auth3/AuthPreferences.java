/*
 * Reads and writes app settings stored in a single SharedPreferences. Each getter supplies a fixed
 * default when its key is absent. List values are kept as one comma-separated string and split
 * when read. Writes go through an editor committed with apply, which updates memory at once and
 * writes to disk in the background.
 */
package app.auth3;

import android.content.SharedPreferences;

import app.home.view.HomePage;

import kotlin.collections.CollectionsKt;

import io.solvevia.android.data.entity.FirebaseToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.Checks;


import kotlin.text.StringsKt;
import lm.l_2;

public final class AuthPreferences {
    public final SharedPreferences prefs;
    /**
     * Both fields are given the same SharedPreferences instance; every method here goes through
     * prefs.
     */
    public final SharedPreferences preferences;

    public AuthPreferences(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.preferences = sharedPreferences;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.prefs;
    }

    /** The signed-in user's access token, null while none is stored. */
    public final String getAccessToken() {
        return prefs.getString("KEY_ACCESS_TOKEN", null);
    }

    /**
     * Returns a token only when both keys are present, so a caller never gets a token without its
     * app instance id; with either key missing the result is null.
     */
    public final FirebaseToken getFirebaseToken() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences.contains("KEY_FCM_TOKEN") && sharedPreferences.contains("KEY_FCM_APP_INSTANCE_ID")) {
            String token = sharedPreferences.getString("KEY_FCM_TOKEN", "");
            Checks.checkNotNull(token);
            String appInstanceId = sharedPreferences.getString("KEY_FCM_APP_INSTANCE_ID", "");
            Checks.checkNotNull(appInstanceId);
            return new FirebaseToken(token, appInstanceId);
        }
        return null;
    }

    /**
     * Splits on commas and trims each piece, so "a, b ,c" gives [a, b, c]. An empty stored string
     * gives a list holding one empty string, and an absent key gives null.
     */
    public final ArrayList getLandingProviders() {
        String string = this.prefs.getString("KEY_LANDING_PROVIDERS", null);
        if (string != null) {
            Iterable iterable = StringsKt.split(string, new String[]{","}, false, 0);
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String provider = (String)item;
                collection.add(StringsKt.trim(provider).toString());
            }
            return collection;
        }
        return null;
    }

    public final String getLandingVersion() {
        // Defaults to "A" when no version is stored; getOnboardingVersion below does the same with
        // "F".
        String string = this.prefs.getString("KEY_LANDING_VERSION", "A");
        if (string == null) {
            return "A";
        }
        return string;
    }

    public final String getOnboardingVersion() {
        String string = this.prefs.getString("KEY_ONBOARDING_VERSION", "F");
        if (string == null) {
            return "F";
        }
        return string;
    }

    /**
     * Unlike getLandingProviders, the pieces are not trimmed, so "x, y" comes back as ["x", " y"].
     */
    public final List getPassedMarketingItems() {
        String string = this.prefs.getString("KEY_PASSED_MARKETING_ITEMS", null);
        if (string != null) {
            return StringsKt.split(string, new String[]{","}, false, 0);
        }
        return null;
    }

    /**
     * This flag and isFirstImapFlow default to true, so they read as on until false is stored.
     */
    public final boolean isFlowAutoEnabled() {
        return this.prefs.getBoolean("KEY_IS_FLOW_AUTO_ENABLED", true);
    }

    public final boolean isFirstImapFlow() {
        return this.prefs.getBoolean("KEY_IS_FIRST_IMAP_FLOW", true);
    }

    public final void setAttachmentIntroRules(String string) {
        // Android treats a null value in putString as a removal of the key.
        this.prefs.edit().putString("KEY_ATTACHMENT_INTRO_RULES", string).apply();
    }

    /** The home page a deep link kept for home to open; null when none is kept. */
    public final HomePage getDeepLinkPage() {
        String name = this.prefs.getString("KEY_DEEP_LINK_PAGE", null);
        // HomePage.valueOf throws IllegalArgumentException if the stored name matches no HomePage
        // constant.
        return name == null ? null : HomePage.valueOf(name);
    }

    /**
     * Stores the constant's name() so getDeepLinkPage can rebuild it with valueOf; null removes
     * the key, and the getter then returns null.
     */
    public final void setDeepLinkPage(HomePage homePage) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (homePage == null) {
            editor.remove("KEY_DEEP_LINK_PAGE");
        } else {
            editor.putString("KEY_DEEP_LINK_PAGE", homePage.name());
        }
        editor.apply();
    }

    public final void setLoginFromAddInbox(boolean enabled) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", enabled);
        editor.apply();
    }

    public final void setPassedMarketingItems(List list) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // getPassedMarketingItems reads this key back by splitting on commas.
        editor.putString("KEY_PASSED_MARKETING_ITEMS", l_2.i0((Iterable)list, ",", null, null, null, 62));
        editor.apply();
    }

    /** Whether the spam tabs and the spam action are on; off unless KEY_IS_SPAM_ENABLED was stored. */
    public boolean isSpamEnabled() {
        return this.prefs.getBoolean("KEY_IS_SPAM_ENABLED", false);
    }

    // Read and written by the io.solvevia.android.domain use cases, under the keys the app uses.
    public final boolean isFirstFetchDone() {
        // Defaults to false, so a fresh install counts as not yet fetched until
        // setFirstFetchDone(true) is applied.
        return this.prefs.getBoolean("KEY_FIRST_FETCH_DONE", false);
    }

    public final void setFirstFetchDone(boolean done) {
        this.prefs.edit().putBoolean("KEY_FIRST_FETCH_DONE", done).apply();
    }

    public final boolean isFirstOpen() {
        return this.prefs.getBoolean("KEY_FIRST_OPEN", true);
    }

    public final boolean isAddInboxFromFetch() {
        return this.prefs.getBoolean("KEY_ADD_INBOX_FROM_FETCH", false);
    }

    public final void setAddInboxFromFetch(boolean enabled) {
        this.prefs.edit().putBoolean("KEY_ADD_INBOX_FROM_FETCH", enabled).apply();
    }

    public final boolean isMagicLinkEnabled() {
        return this.prefs.getBoolean("KEY_IS_MAGIC_LINK_ENABLED", false);
    }

    /** Sharing cards stop showing once one was clicked. */
    public final boolean isSharingDisabled() {
        return this.prefs.getBoolean("KEY_HAS_CLICKED_SHARING_CARD", false);
    }

    public final void setHasClickedSharingCard(boolean clicked) {
        this.prefs.edit().putBoolean("KEY_HAS_CLICKED_SHARING_CARD", clicked).apply();
    }

    /** The 1-based sharing card positions, stored comma-joined; null when none are stored. */
    public final List<String> getPages() {
        // Elements come back as strings, not numbers; a caller that needs positions must parse
        // each one.
        String string = this.prefs.getString("KEY_SHARING_CARDS_POSITIONS", null);
        return string == null ? null : StringsKt.split(string, new String[]{","}, false, 0);
    }

    public final void saveSharingCardsPositions(List<Integer> positions) {
        // Takes Integer positions; getPages reads the same key and returns its pieces as strings.
        this.prefs.edit().putString("KEY_SHARING_CARDS_POSITIONS", l_2.i0((Iterable)positions, ",", null, null, null, 62)).apply();
    }

    public final String getUtmSource() {
        return this.prefs.getString("KEY_UTM_SOURCE", null);
    }

    public final String getUtmMedium() {
        return this.prefs.getString("KEY_UTM_MEDIUM", null);
    }

    public final String getUtmCampaign() {
        return this.prefs.getString("KEY_UTM_CAMPAIGN", null);
    }

    public final String getReferrer() {
        return this.prefs.getString("KEY_REFERRER", null);
    }

    public final String getGcmToken() {
        // Reads the same key as the token inside getFirebaseToken, but it returns the token alone
        // even when the app instance id is missing.
        return this.prefs.getString("KEY_FCM_TOKEN", null);
    }

    public final String getFcmApplicationId() {
        return this.prefs.getString("KEY_FCM_APP_INSTANCE_ID", null);
    }

    public final String getGcmDeviceId() {
        return this.prefs.getString("KEY_GPSADID", null);
    }

    public final String getLanguageCode() {
        // Taken from the device's default Locale, not from stored settings; for example, an
        // English locale gives "en".
        return java.util.Locale.getDefault().getLanguage();
    }

    /** Attribution values are sent once, with the login, then cleared. */
    public final void onLoginCompleted() {
        // All four removals sit on one editor and one apply, so they are committed together.
        this.prefs.edit().remove("KEY_UTM_SOURCE").remove("KEY_UTM_MEDIUM").remove("KEY_UTM_CAMPAIGN")
                .remove("KEY_REFERRER").apply();
    }

    public final String firstConsentValue() {
        // Each consent getter turns a stored boolean into the text "true" or "false", and gives
        // "false" when the key was never stored.
        return String.valueOf(this.prefs.getBoolean("KEY_CONSENT_ADJUST", false));
    }

    public final String secondConsentValue() {
        return String.valueOf(this.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD", false));
    }

    public final String thirdConsentValue() {
        return String.valueOf(this.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD_PERSONALIZED", false));
    }

    public final String fourthConsentValue() {
        return String.valueOf(this.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD_STORAGE", false));
    }

    public final void setHasUserGivenFeedback(boolean given) {
        this.prefs.edit().putBoolean("KEY_HAS_GIVEN_FEEDBACK", given).apply();
    }
}
