/*
 * Reads the install referrer once the referrer client reports its setup result. It spreads the
 * referrer's query values into stored preferences and analytics user properties, and for instant
 * app referrers it also sends an Adjust event. The client comes from referrerClient, which must be
 * set before the setup callback arrives; a null client counts as having no referrer. After a
 * successful setup the referrer is parsed, the handled flag is stored and the connection is ended.
 * The two handled failure codes only end the connection, and exceptions are logged.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import tracking.Analytics;

import events.UserProperty;

import io.solvevia.android.App;
import io.solvevia.android.R;

import java.net.URLDecoder;
import java.util.HashMap;

import app.dispatch4.DebugLogger;

import logging.LoggerHolder;

import runtime.Checks;

import app.auth3.AuthPreferences;

import strings.StringMatcher;

import app.helpers.AppUtils;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    /**
     * Set from outside. This class only reads the client and ends its connection; it never creates
     * or replaces it.
     */
    public InstallReferrerClient referrerClient;
    public final App app;
    public final AuthPreferences preferences;
    public final Analytics analytics;

    public InstallReferrerHandler(App app, AuthPreferences authPreferences, Analytics analytics2) {
        // Only the preferences are null-checked; the app and analytics are stored as given.
        Checks.notNullParameter("preferencesManager", authPreferences);
        this.app = app;
        this.preferences = authPreferences;
        this.analytics = analytics2;
    }

    /**
     * Records the known query values of a referrer string. Example: a parsed map holding
     * utm_source=ads and utm_term=spring, with no utm_medium, stores KEY_UTM_SOURCE=ads and
     * KEY_UTM_MEDIUM=spring and sets the SOURCE and MEDIUM properties.
     */
    public final void handleReferrerUrl(String url) {
        HashMap map;
        String source;
        try {
            DebugLogger logger = LoggerHolder.logger;
            Object[] args = new Object[0];
            logger.getClass();
            DebugLogger.logCall(args);
            // The whole string is URL-decoded as UTF-8 before parsing. A decode or parse failure
            // logs an error and returns before anything is stored.
            String decoded = URLDecoder.decode(url, "UTF-8");
            Checks.notNullValue("decode(...)", decoded);
            map = AppUtils.parseQuery(decoded);
            source = (String) map.get("utm_source");
        } catch (Exception e) {
            LoggerHolder.logger.getClass();
            DebugLogger.logError();
            return;
        }
        // From here each key is handled on its own, and a missing key is skipped. An exception
        // stops the later keys, but earlier writes stay applied.
        Analytics analytics = this.analytics;
        AuthPreferences preferences = this.preferences;
        try {
            if (source != null) {
                // Each stored value uses its own editor and apply call.
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_UTM_SOURCE", source);
                editor.apply();
                analytics.setUserProperty(UserProperty.SOURCE, source);
            }
            String campaign = (String) map.get("utm_campaign");
            if (campaign != null) {
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_UTM_CAMPAIGN", campaign);
                editor.apply();
                analytics.setUserProperty(UserProperty.CAMPAIGN, campaign);
            }
            // utm_support and cid only become user properties; nothing is stored for them.
            String support = (String) map.get("utm_support");
            if (support != null) {
                analytics.setUserProperty(UserProperty.SUPPORT, support);
            }
            String cid = (String) map.get("cid");
            if (cid != null) {
                analytics.setUserProperty(UserProperty.CID, cid);
            }
            String medium = (String) map.get("utm_medium");
            // utm_term stands in for the medium only when utm_medium is absent. When both are
            // present, utm_medium wins.
            if (medium == null) {
                medium = (String) map.get("utm_term");
            }
            if (medium != null) {
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_UTM_MEDIUM", medium);
                editor.apply();
                analytics.setUserProperty(UserProperty.MEDIUM, medium);
            }
            String referrer = (String) map.get("referrer");
            // The referrer uses the same kind of fallback: utm_content is used only when referrer
            // is missing.
            if (referrer == null) {
                referrer = (String) map.get("utm_content");
            }
            if (referrer != null) {
                // A referrer containing instantapp also sends an Adjust event before the value is
                // stored. The event's token comes from the adjust_light_to_full string resource.
                if (StringMatcher.contains(referrer, "instantapp")) {
                    Context context = this.app;
                    Adjust.trackEvent(new AdjustEvent(context.getString(R.string.adjust_light_to_full)));
                }
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_REFERRER", referrer);
                editor.apply();
                analytics.setUserProperty(UserProperty.REFERRER, referrer);
            }
            // partnerCode and ttclid are only stored, with no user property.
            String partnerCode = (String) map.get("partnerCode");
            if (partnerCode != null) {
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_PARTNER_CODE", partnerCode);
                editor.apply();
            }
            String ttclid = (String) map.get("ttclid");
            if (ttclid != null) {
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putString("KEY_TTCLID", ttclid);
                editor.apply();
            }
        } catch (Exception e) {
            LoggerHolder.logger.getClass();
            DebugLogger.logError();
        }
    }

    /**
     * Disconnection is ignored, and no reconnect is attempted here.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // Code 0 is OK, 1 is SERVICE_UNAVAILABLE and 2 is FEATURE_NOT_SUPPORTED, as the logs label
        // them. Any other code returns without ending the connection or logging.
        switch (i) {
            case 0:
                try {
                    Log.d("TAG", "onInstallReferrerSetupFinished: Ok ");
                    InstallReferrerClient installReferrerClient = this.referrerClient;
                    ReferrerDetails installReferrer;
                    String str;
                    // A null client and null details both count as no referrer, and the handled
                    // flag below is still written.
                    if (installReferrerClient != null && (installReferrer = installReferrerClient.getInstallReferrer()) != null) {
                        str = installReferrer.getInstallReferrer();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        handleReferrerUrl(str);
                    }
                    // The flag is written whether or not a referrer string was found. It is not
                    // written if reading the referrer threw.
                    SharedPreferences.Editor editor = this.preferences.prefs.edit();
                    editor.putBoolean("KEY_HAS_HANDLED_REFERRER", true);
                    editor.apply();
                    InstallReferrerClient installReferrerClient2 = this.referrerClient;
                    if (installReferrerClient2 != null) {
                        installReferrerClient2.endConnection();
                    }
                    return;
                } catch (Exception e) {
                    // Breaking out of the switch leads to the shared exception log after it.
                    break;
                }
            case 1:
                try {
                    Log.d("TAG", "onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE ");
                    InstallReferrerClient installReferrerClient3 = this.referrerClient;
                    if (installReferrerClient3 != null) {
                        installReferrerClient3.endConnection();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    break;
                }
            case 2:
                try {
                    Log.d("TAG", "onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED ");
                    InstallReferrerClient installReferrerClient4 = this.referrerClient;
                    if (installReferrerClient4 != null) {
                        installReferrerClient4.endConnection();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    break;
                }
            default:
                return;
        }
        // Reached only through an exception in one of the three handled cases.
        Log.d("TAG", "onInstallReferrerSetupFinished: Exception ");
        LoggerHolder.logger.getClass();
        DebugLogger.logError();
    }
}
