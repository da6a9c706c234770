/*
 * Runs one queued analytics job off the main thread: kind 1 hands an event bundle straight to a
 * Dispatcher, and kind 0 turns a tracker hit's parameter map into a delivery task. For a hit, run
 * fills in the client id and applies client-id sampling. It adds or strips the ad id fields, adds
 * app, version, locale and screen fields, and applies a shared token-bucket rate limiter unless
 * the hit is a transaction or item. Unless dry run is on, it then updates the property record for
 * the client and tracking id inside one database transaction to learn the previous hit count. On a
 * first hit it also reads a recent installation campaign and replaces the listener registered for
 * the property. The previous count is added as "_s" and the hit is queued on the dispatcher's
 * executor; sampling and rate limiting end the run early, and dry run only logs the hit.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.analytics2.Analytics;
import app.analytics2.AppInfo;
import app.analytics2.CampaignInfo;
import app.analytics2.CampaignStore;
import app.analytics2.ClientStore;
import app.analytics2.Component;
import app.analytics2.Config;
import app.analytics2.Display;
import app.analytics2.ExtraInfo;
import app.analytics2.Hit;
import app.analytics2.HitDatabase;
import app.analytics2.PropertyStore;
import app.analytics2.RateLimiter;
import app.analytics2.ScreenInfo;
import app.analytics2.TagContext;
import app.analytics2.Utils;
import app.analytics2.Version;
import app.analytics2.AdIdProvider;
import app.cleaning.ComponentHolder;

import support.CollectionUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import events.Dispatcher;
import events.Service2;

import common.Preconditions;

import settings.UserSettingsSync;
import tasks.QueuedTask;
import util.TrackingIdHolder;
import util.UriParams;

/**
 * The constructor chosen sets kind, and the fields are final, but run edits the params map in
 * place, so the caller's HashMap receives every key added or removed below.
 */
public final class HitSender implements Runnable {
    public final String hitType;
    /**
     * Holds either the ViewFinder or the Dispatcher given to the constructor; run casts it back
     * according to kind.
     */
    public final Service2 target;
    public final String trackingId;
    public final boolean adIdEnabled;
    /**
     * For tracker hits, this becomes the hit time when "ht" is missing, not a number, or zero.
     */
    public final long fallbackHitTime;
    /**
     * For a tracker hit, the Hit is built and logged, but no property record is written and
     * nothing is queued.
     */
    public final boolean dryRun;
    public final boolean useSecure;
    /**
     * Holds a HashMap for kind 0 and a Bundle for kind 1; Cloneable is a type both of them share.
     */
    public final Cloneable params;
    // 0: process a tracker hit, 1: forward an event to the dispatcher.
    public final int kind;

    /**
     * Constructor for tracker hits; the map must hold String values, because run casts every value
     * it reads from it to String.
     */
    public HitSender(ViewFinder viewFinder, HashMap params, boolean adIdEnabled, String hitType, long fallbackHitTime, boolean dryRun, boolean useSecure, String trackingId) {
        this.kind = 0;
        this.target = viewFinder;
        this.params = params;
        this.adIdEnabled = adIdEnabled;
        this.hitType = hitType;
        this.fallbackHitTime = fallbackHitTime;
        this.dryRun = dryRun;
        this.useSecure = useSecure;
        this.trackingId = trackingId;
    }

    /**
     * Constructor for events; every argument is passed unchanged to Dispatcher.dispatchEvent when
     * run executes.
     */
    public HitSender(Dispatcher dispatcher, String hitType, String trackingId, long fallbackHitTime, Bundle bundle, boolean adIdEnabled, boolean dryRun, boolean useSecure) {
        this.kind = 1;
        this.target = dispatcher;
        this.hitType = hitType;
        this.trackingId = trackingId;
        this.fallbackHitTime = fallbackHitTime;
        this.params = bundle;
        this.adIdEnabled = adIdEnabled;
        this.dryRun = dryRun;
        this.useSecure = useSecure;
    }

    @Override

    public final void run() {
        boolean adTrackingAllowed = false;
        // Only kind 1 goes to the dispatcher; any other value is handled as a tracker hit.
        switch (this.kind) {
            case 1:
                ((Dispatcher) this.target).dispatchEvent(this.hitType, this.trackingId, this.fallbackHitTime, (Bundle) this.params, this.adIdEnabled, this.dryRun, this.useSecure);
                return;
            default:
                ViewFinder viewFinder = (ViewFinder) this.target;
                // Wait until no other thread holds the tracker lock.
                synchronized (viewFinder.lock) {
                }

                // Process the hit.
                HashMap<String, String> map = (HashMap) this.params;
                // map and this.params are the same object, so every put or remove below, through
                // either name, edits the one map that later becomes the hit.
                Analytics data = (Analytics) viewFinder.data;
                ComponentHolder dataHolder = data.getComponentHolder();
                // The check throws when run executes on the main thread, before the client store
                // is touched.
                Preconditions.checkNotMainThread("getClientId can not be called from the main thread");

                ClientStore clientStore = ((Analytics) dataHolder.extra).clientStore;
                Analytics.ensureInitialized(clientStore);
                String clientId = clientStore.getClientId();
					
                // A non-empty "cid" supplied by the caller is kept; the stored client id only
                // fills in a missing or empty one, and a null stored id leaves the map unchanged.
                if (clientId != null && TextUtils.isEmpty((CharSequence) map.get("cid"))) {
                    map.put("cid", clientId);
                }

                // "sf" gives the percentage of clients to keep. A value that fails to parse stays
                // 100, and any rate at or below 0 or at or above 100 skips the check, so those
                // hits are kept.
                String sf = (String) ((HashMap) this.params).get("sf");
                if (sf != null) {
                    double sampleRate = 100.0;
                    try {
                        sampleRate = Double.parseDouble(sf);
                    } catch (NumberFormatException e) {
                    }
                    String cid = (String) ((HashMap) this.params).get("cid");
                    if (!(sampleRate <= 0.0) && !(sampleRate >= 100.0)) {
                        // Hash the client id to decide whether this client is sampled out.
                        int hash = 1;
                        if (!TextUtils.isEmpty(cid)) {
                            int value = 0;
                            for (int index = cid.length() - 1; index >= 0; index--) {

                                int ch;
                                char charAt = cid.charAt(index);
                                ch = charAt;
                                // Rolling hash over cid from its last character to its first: the
                                // shifted value is masked before the addition, and any bits picked
                                // out by the second mask are shifted down and XORed back in.
                                value = ch + (value << 6 & 268435455) + (ch << 14);
                                int highBits = value & 266338304;
                                if (highBits != 0) {
                                    value ^= highBits >> 21;
                                }
                            }
                            hash = value;
                        }
                        // Example: cid "a" gives 97 + (97 << 14) = 1589345, and the second mask
                        // picks out no bits, so the bucket is 1589345 % 10000 = 9345. With sf "50"
                        // the limit is 5000.0; because 9345 >= 5000, the hit is dropped and
                        // nothing is stored or sent.
                        if (hash % 10000 >= 100.0 * sampleRate) {
                            viewFinder.logDebug("Sampling enabled. Hit sampled out. sample rate", sampleRate);
                            return;
                        }
                    }
                }

                // With ad id use on, "ate" records whether ad tracking is allowed: "0" when no ad
                // info is available or limit-ad-tracking is set, otherwise "1", and an "ate" the
                // caller supplied is kept. With it off, "ate" and "adid" are both removed even if
                // the caller set them.
                boolean useAdId = this.adIdEnabled;

                Analytics adData = (Analytics) viewFinder.data;
                AdIdProvider adIdProvider = adData.adIds;

                Analytics.ensureInitialized(adIdProvider);

                if (useAdId) {
                    adIdProvider.assertLoaded();

                    AdvertisingIdClient.Info info = adIdProvider.getAdInfo();
                    if (info == null || info.isLimitAdTrackingEnabled()) {
                        adTrackingAllowed = false;
                    } else {
                        adTrackingAllowed = true;
                    }

                    if (!map.containsKey("ate")) {
                        map.put("ate", adTrackingAllowed ? "1" : "0");
                    }

                    adIdProvider.assertLoaded();

                    AdvertisingIdClient.Info adInfo = adIdProvider.getAdInfo();
                    String id = adInfo != null ? adInfo.getId() : null;

                    // An empty advertising id is turned into null here, so it is treated the same
                    // as a missing one.
                    Utils.putIfNotNull(map, "adid", TextUtils.isEmpty(id) ? null : id);
                } else {
                    ((HashMap) this.params).remove("ate");
                    ((HashMap) this.params).remove("adid");
                }

                Analytics appData = (Analytics) viewFinder.data;

                Component component = appData.appComponent;

                Analytics.ensureInitialized(component);

                component.assertLoaded();
                AppInfo appInfo = (AppInfo) component.payload;
                // App name, version, id and installer id go under "an", "av", "aid" and "aiid";
                // the property record below reads these same keys back from the map.
                Utils.putIfNotNull((HashMap) this.params, "an", appInfo.appName);
                Utils.putIfNotNull((HashMap) this.params, "av", appInfo.appVersion);
                Utils.putIfNotNull((HashMap) this.params, "aid", appInfo.appId);
                Utils.putIfNotNull((HashMap) this.params, "aiid", appInfo.appInstallerId);
                ((HashMap) this.params).put("v", "1");
                ((HashMap) this.params).put("_v", Version.code);
                Utils.putIfNotNull((HashMap) this.params, "ul", ((Analytics) viewFinder.data).display.getScreenInfo().locale);
                Analytics displayData = (Analytics) viewFinder.data;
                Display display = displayData.display;

                display.assertLoaded();
                ScreenInfo screenInfo = display.getScreenInfo();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(screenInfo.width);
                stringBuilder.append("x");
                stringBuilder.append(screenInfo.height);
                // Screen resolution is written as width, "x", height; for example, a 1080 by 1920
                // screen gives "1080x1920".
                Utils.putIfNotNull(map, "sr", stringBuilder.toString());
                // Transaction and item hits bypass the rate limiter, so they are never dropped at
                // this step.
                if (!this.hitType.equals("transaction") && !this.hitType.equals("item")) {
                    // Apply the rate limiter.
                    RateLimiter rateLimiter = viewFinder.rateLimiter;
                    boolean rateLimited = false;
                    // Token bucket guarded by rateLimiter.lock: it holds up to 60 tokens, refills
                    // at one token per 2000 ms of clock time, and spends one token per hit.
                    // Example: 0.5 tokens and 3000 ms since the last hit give 0.5 + 1.5 = 2.0, so
                    // the hit passes and 1.0 is left.
                    synchronized (rateLimiter.lock) {
                        long now = rateLimiter.clock.now();
                        double tokens = rateLimiter.tokens;
                        // A full bucket skips the refill, yet lastTime still moves to now below,
                        // so time spent while full does not build up extra tokens.
                        if (rateLimiter.tokens < 60.0) {
                            double elapsedMillis = (double) (now - rateLimiter.lastTime);
                            double refill = elapsedMillis / 2000.0;
                            if (refill > 0.0) {
                                rateLimiter.tokens = Math.min(60.0, rateLimiter.tokens + refill);
                                tokens = rateLimiter.tokens;
                            }
                        }
                        rateLimiter.lastTime = now;
                        // With less than one token the hit is refused. The warning goes to the tag
                        // context when one is set, otherwise to the platform log when the logger
                        // level is at most 2, and always to Utils.logger.
                        if (tokens >= 1.0) {
                            rateLimiter.tokens = tokens - 1.0;
                        } else {
                            TagContext tagContext = Display.tagContext;
                            if (tagContext != null) {
                                tagContext.logWarn("Excessive tracking detected; call ignored.");
                            } else if (Utils.logger.getLevel() <= 2) {
                                Log.w((String) Config.logTag.getValue(), "Excessive tracking detected; call ignored.");
                            }
                            Utils.logger.log("Excessive tracking detected; call ignored.");
                            rateLimited = true;
                        }
                    }
                    // The refusal is logged together with the hit parameters after the limiter
                    // lock is released; nothing is stored or sent.
                    if (rateLimited) {
                        viewFinder.getLogger().logWithParams("Too many hits sent too quickly, rate limiting invoked", map);
                        return;
                    }

                }
                // Manipulate hit parameters.
                String htParam = (String) ((HashMap) this.params).get("ht");

                long hitTime;
                try {
                    // A missing "ht", a non-numeric one or a literal 0 all fall back to
                    // fallbackHitTime; for example, "ht"="abc" gives 0 and then the fallback
                    // value.
                    hitTime = htParam != null ? Long.parseLong(htParam) : 0;
                } catch (NumberFormatException e) {
                    hitTime = 0;
                }
                if (hitTime == 0) {
                    hitTime = this.fallbackHitTime;
                }

                if (this.dryRun) {
                    // Dry run builds the Hit only to log it at level 4; the property record, "_s"
                    // and the executor are all skipped.
                    Hit hit = new Hit(viewFinder, map, hitTime, this.useSecure, 0, 0, null);
                    viewFinder.getLogger().log(4, "Dry run enabled. Would have sent hit", hit, null, null);
                } else {
                    // The property parameters are the user id plus the four app keys, read back
                    // from the hit map after it was filled in above.
                    String hitClientId = (String) ((HashMap) this.params).get("cid");
                    HashMap propertyParams = new HashMap();
                    Utils.putIfNotNull(propertyParams, "uid", (String) ((HashMap) this.params).get("uid"));
                    Utils.putIfNotNull(propertyParams, "an", (String) ((HashMap) this.params).get("an"));
                    Utils.putIfNotNull(propertyParams, "aid", (String) ((HashMap) this.params).get("aid"));
                    Utils.putIfNotNull(propertyParams, "av", (String) ((HashMap) this.params).get("av"));
                    Utils.putIfNotNull(propertyParams, "aiid", (String) ((HashMap) this.params).get("aiid"));


                    String tid = this.trackingId;
                    boolean hasAdId = !TextUtils.isEmpty((CharSequence) ((HashMap) this.params).get("adid"));
                    // Store the property record.
                    Preconditions.checkNotNull(hitClientId);
                    Preconditions.checkNotEmpty(hitClientId);
                    Preconditions.checkNotEmpty(tid);

                    // Only this copy of the property parameters is encoded into the stored record.
                    Map paramsCopy = new HashMap(propertyParams);

                    Component propertyComponent = viewFinder.getDispatcher();
                    propertyComponent.assertLoaded();
                    OnboardingScreen.assertBackgroundThread();

                    PropertyStore propertyStore = (PropertyStore) propertyComponent.payload;
                    HitDatabase hitDatabase = propertyStore.hitDatabase;

                    propertyStore.assertLoaded();
                    OnboardingScreen.assertBackgroundThread();

                    // -1 stays only when the transaction body throws an SQLiteException, and in
                    // that case it becomes the "_s" value.
                    long hitCount = -1;

                    try {
                        hitDatabase.assertLoaded();
                        // Every read and write of the property record runs in one transaction,
                        // which the finally block ends whether or not the body threw.
                        hitDatabase.getDatabase().beginTransaction();

                        Preconditions.checkNotEmpty(hitClientId);

                        hitDatabase.assertLoaded();
                        OnboardingScreen.assertBackgroundThread();

                        // Delete property records of other client ids.
                        int delete = hitDatabase.getDatabase().delete("properties", "app_uid=? AND cid<>?", new String[]{"0", hitClientId});
                        if (delete > 0) {
                            hitDatabase.logCount("Deleted property records", delete);
                        }

                        long previousHitCount = hitDatabase.getHitCount(hitClientId, tid);

                        // The incremented count is stored, but run reports the count from before
                        // this hit; for example, a stored 4 writes 5 and later sends "_s"="4".
                        long newHitCount = 1L + previousHitCount;

                        hitDatabase.assertLoaded();
                        OnboardingScreen.assertBackgroundThread();
                        SQLiteDatabase database = hitDatabase.getDatabase();
                        Uri.Builder builder = new Uri.Builder();

                        // Each property entry becomes a URL-encoded query parameter, so "an"="My
                        // App" is stored as an=My%20App; an empty map yields a null query, which
                        // is stored as an empty string.
                        for (Map.Entry entry : (Set<Map.Entry>) paramsCopy.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            builder.appendQueryParameter(key, value);
                        }

                        String encodedQuery = builder.build().getEncodedQuery();
                        if (encodedQuery == null) {
                            encodedQuery = "";
                        }

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("app_uid", Long.valueOf(0));
                        contentValues.put("cid", hitClientId);
                        contentValues.put("tid", tid);
                        contentValues.put("adid", Integer.valueOf(hasAdId ? 1 : 0));
                        contentValues.put("hits_count", Long.valueOf(newHitCount));
                        contentValues.put("params", encodedQuery);
                        try {
                            // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
                            // clashing on a unique key is replaced by this one. A -1 result or an
                            // SQLiteException from this insert is only logged, and the transaction
                            // is still marked successful.
                            if (database.insertWithOnConflict("properties", null, contentValues, 5) == -1) {
                                hitDatabase.logError("Failed to insert/update a property (got -1)");
                            }
                        } catch (SQLiteException e) {
                            hitDatabase.logErrorWith("Error storing a property", e);
                        }

                        hitDatabase.markTransactionSuccessful();

                        // This is set only after the whole body completes, so a failure earlier
                        // leaves -1.
                        hitCount = previousHitCount;
                    } catch (SQLiteException e2) {
                        propertyStore.logErrorWith("Failed to update Analytics property", e2);
                    } finally {
                        try {
                            // Ending the transaction can throw as well; that error is logged and
                            // not rethrown.
                            hitDatabase.endTransaction();
                        } catch (SQLiteException e3) {

                            propertyStore.logErrorWith("Failed to end transaction", e3);
                        }
                    }
                    // First hit to the property: look up the stored installation campaign.
                    if (hitCount == 0) {
                        OnboardingScreen.assertBackgroundThread();
                        propertyStore.logDebug("Sending first hit to property", tid);

                        CampaignStore campaignStore = propertyStore.getCampaignStore();
                        TrackingIdHolder trackingIdHolder = ((Analytics) campaignStore.data).trackingIdHolder;
                        long installTime = campaignStore.getInstallTime();

                        Preconditions.checkNotNull(trackingIdHolder);

                        Analytics propertyData = (Analytics) propertyStore.data;

                        OnboardingScreen onboardingScreen = propertyData.onboarding;

                        long timeWindow = ((Long) Config.timeWindow.getValue()).longValue();
                        if (installTime != 0 && SystemClock.elapsedRealtime() - installTime <= timeWindow) {
                            CampaignStore campaignStore2 = propertyStore.getCampaignStore();
                            OnboardingScreen.assertBackgroundThread();

                            campaignStore2.assertLoaded();
                            // The stored campaign is a query string without its leading "?"; an
                            // empty or missing value ends the lookup.
                            String string = campaignStore2.preferences.getString("installation_campaign", null);
                            if (TextUtils.isEmpty(string)) {
                                string = null;
                            }

                            if (!TextUtils.isEmpty(string)) {
                                TagContext logger = propertyStore.getLogger();

                                CampaignInfo campaignInfo = null;
                                if (!TextUtils.isEmpty(string)) {
                                    Map encodedKeyValues = new HashMap();

                                    try {
                                        // Prefixing "?" lets URI read the text as a query. A
                                        // URISyntaxException is logged as a warning and leaves
                                        // campaignInfo null, which the checkNotNull after the
                                        // debug log then rejects.
                                        encodedKeyValues = UriParams.parse(new URI("?" + string));
                                    } catch (URISyntaxException e) {
                                        logger.logWarnWith("No valid campaign data found", e);
                                        encodedKeyValues = null;
                                        campaignInfo = null;
                                    }
                                    if (encodedKeyValues != null) {
                                        // Each utm_* key, plus anid, gclid, dclid and aclid, is
                                        // copied as it is; a key absent from the query leaves its
                                        // field null.
                                        campaignInfo = new CampaignInfo();
                                        campaignInfo.content = (String) encodedKeyValues.get("utm_content");
                                        campaignInfo.medium = (String) encodedKeyValues.get("utm_medium");
                                        campaignInfo.campaign = (String) encodedKeyValues.get("utm_campaign");
                                        campaignInfo.source = (String) encodedKeyValues.get("utm_source");
                                        campaignInfo.term = (String) encodedKeyValues.get("utm_term");
                                        campaignInfo.id = (String) encodedKeyValues.get("utm_id");
                                        campaignInfo.anid = (String) encodedKeyValues.get("anid");
                                        campaignInfo.gclid = (String) encodedKeyValues.get("gclid");
                                        campaignInfo.dclid = (String) encodedKeyValues.get("dclid");
                                        campaignInfo.aclid = (String) encodedKeyValues.get("aclid");
                                    }
                                }

                                propertyStore.logDebug("Found relevant installation campaign", campaignInfo);
                                Preconditions.checkNotNull(campaignInfo);

                                // The holder is built over the property's Analytics; its primary
                                // is used as the UserSettingsSync and its extra as the Analytics
                                // for the steps below.
                                ComponentHolder dataHolder2 = new ComponentHolder(propertyData);

                                Analytics campaignData = (Analytics) dataHolder2.extra;
                                Preconditions.checkNotEmpty(tid);

                                UserSettingsSync userSettingsSync = (UserSettingsSync) dataHolder2.primary;
                                Preconditions.checkNotEmpty(tid);

                                // This URI keys the listener for this property: scheme "uri", the
                                // fixed authority, and the tracking id as the path.
                                Uri.Builder uriBuilder = new Uri.Builder();
                                uriBuilder.scheme("uri");
                                uriBuilder.authority("google-analytics.com");
                                uriBuilder.path(tid);

                                Uri propertyUri = uriBuilder.build();
                                ArrayList listeners = (ArrayList) userSettingsSync.listeners;

                                HashMap factories = (HashMap) userSettingsSync.factories;

                                // Any listener whose URI equals this property's is removed before
                                // a new DeleteState for the tracking id is added, so an earlier
                                // one for the same URI does not remain alongside it.
                                ListIterator listIterator = listeners.listIterator();

                                while (listIterator.hasNext()) {
                                    OnboardingSwitchMaps switchMaps = (OnboardingSwitchMaps) listIterator.next();
                                    if (propertyUri.equals(switchMaps.getUri())) {
                                        listIterator.remove();
                                    }

                                }
                                listeners.add(new DeleteState(campaignData, tid));

                                new ArrayList(listeners);

                                HashMap results = new HashMap(factories.size());

                                // Each factory key is a class: a fresh instance is created for it,
                                // the factory's value is applied to that instance, and the result
                                // is stored under the same class.
                                for (Map.Entry factoryEntry : (Set<Map.Entry>) factories.entrySet()) {

                                    NativeScriptResult result = UserSettingsSync.createInstance((Class) factoryEntry.getKey());
                                    ((NativeScriptResult) factoryEntry.getValue()).apply(result);
                                    results.put(factoryEntry.getKey(), result);

                                }

                                Component component3 = campaignData.appComponent;

                                Analytics.ensureInitialized(component3);
                                component3.assertLoaded();

                                AppInfo appInfoLocal = (AppInfo) component3.payload;

                                Preconditions.checkNotNull(appInfoLocal);

                                // AppInfo and then ScreenInfo must extend NativeScriptResult, or
                                // IllegalArgumentException is thrown. For each, the result is
                                // taken from the map or created and stored, and the local info is
                                // then applied to it.
                                if (AppInfo.class.getSuperclass() == NativeScriptResult.class) {

                                    NativeScriptResult appInfoResult = (NativeScriptResult) results.get(AppInfo.class);

                                    if (appInfoResult == null) {
                                        Class appInfoClass = AppInfo.class;
                                        NativeScriptResult createdAppInfoResult = UserSettingsSync.createInstance(AppInfo.class);
                                        results.put(appInfoClass, createdAppInfoResult);
                                        appInfoResult = createdAppInfoResult;
                                    }

                                    appInfoLocal.apply(appInfoResult);

                                    ScreenInfo screenInfo2 = campaignData.display.getScreenInfo();

                                    if (ScreenInfo.class.getSuperclass() == NativeScriptResult.class) {

                                        NativeScriptResult screenInfoResult = (NativeScriptResult) results.get(ScreenInfo.class);
                                        if (screenInfoResult == null) {

                                            Class screenInfoClass = ScreenInfo.class;
                                            NativeScriptResult createdScreenInfoResult = UserSettingsSync.createInstance(ScreenInfo.class);

                                            results.put(screenInfoClass, createdScreenInfoResult);
                                            screenInfoResult = createdScreenInfoResult;

                                        }

                                        screenInfo2.apply(screenInfoResult);
                                        // A non-empty secondary list on the holder makes this
                                        // throw the exception built from its iterator.
                                        Iterator secondaryIterator = ((ArrayList) dataHolder2.secondary).iterator();
                                        if (secondaryIterator.hasNext()) {
                                            throw CollectionUtils.createException(secondaryIterator);
                                        }

                                        NativeScriptResult extraInfoResult = (NativeScriptResult) results.get(ExtraInfo.class);

                                        if (extraInfoResult == null) {

                                            Class extraInfoClass = ExtraInfo.class;
                                            NativeScriptResult createdExtraInfoResult = UserSettingsSync.createInstance(ExtraInfo.class);

                                            results.put(extraInfoClass, createdExtraInfoResult);
                                            extraInfoResult = createdExtraInfoResult;

                                        }

                                        // Nothing more is built from the ExtraInfo result; the
                                        // first hit below is still sent.
                                    } else {
                                        throw new IllegalArgumentException();
                                    }
                                } else {
                                    throw new IllegalArgumentException();
                                }

                            }

                        }
                        // The campaign lookup leaves the count as it was, so a first hit still
                        // sends "_s"="0".
                        hitCount = 0;
                    }
                    // Add the property's previous hit count as the "_s" parameter.


                    ((HashMap) this.params).put("_s", String.valueOf(hitCount));

                    // Send the hit.
                    Hit deliveryHit = new Hit(viewFinder, map, hitTime, this.useSecure, 0, 0, null);
                    // "_s" is put into the map before the Hit is constructed, so the Hit receives
                    // it. Delivery is submitted to the dispatcher's executor as a QueuedTask
                    // instead of being sent on this thread.
                    Component deliveryComponent = viewFinder.getDispatcher();

                    deliveryComponent.assertLoaded();
                    deliveryComponent.logDebug("Hit delivery requested", deliveryHit);

                    OnboardingScreen executor = deliveryComponent.getExecutor();
                    QueuedTask task = new QueuedTask(7, deliveryComponent, deliveryHit, false);
                    ((HelpState) executor.executor).submit(task);
                }
        }
    }
}
