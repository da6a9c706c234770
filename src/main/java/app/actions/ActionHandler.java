/*
 * Gathers many small, unrelated interface implementations in one class, with the int type field
 * choosing behaviour in createContainer and toString; most interface methods return fixed values
 * or forward to logging. The instance methods also turn JSON into settings and push action
 * objects, map deep-link strings to link context objects, and open clicked links through a VIEW
 * intent. The static helpers stand on their own: a piecewise-linear curve lookup, length-prefixed
 * protocol encoding built on a protocol filter, hex and UTF-8 conversion to ByteString, a
 * per-SDK-instance push listener created lazily under a lock, and a runtime name check. No method
 * depends on another having been called first.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.actionlog.ActionLogLambda;

import app.analytics.SubscriptionsDialog;

import app.analytics2.TagContext;
import app.analytics2.Utils;

import app.cards.TutoCardStyle;

import app.core2.TaggedHolder;

import app.dialogs.ConfirmDialogFragment;

import app.dispatch4.DebugLogger;

import app.env.Environment;

import app.init.LogMessageLambda;

import app.links.AddInboxLink;
import app.links.CardLink;
import app.links.ConsentLink;
import app.links.GoogleApwdLink;
import app.links.Google2faLink;
import app.links.LoginLink;
import app.links.MagicLink;
import app.links.NotifLink;
import app.links.PanelLink;
import app.links.PasswordFlowLink;
import app.links.PrivacyLink;
import app.links.ReconnectLink;
import app.links.ReferralLink;
import app.links.StatsLink;
import app.links.StoriesLink;

import app.log.LogSink;

import logging.Logger2;

import app.markdown.LinkClickHandler;

import app.messages.LogMessages;

import app.push.DeleteState;

import app.pushactions.CallAction;
import app.pushactions.CopyAction;
import app.pushactions.CouponAction;
import app.pushactions.CustomAction;
import app.pushactions.DeleteParams;
import app.pushactions.RemindLaterAction;
import app.pushactions.ScriptResult;
import app.pushactions.ShareAction;
import app.pushactions.TrackAction;

import app.recorder.Recorder;

import app.resource.ResourceIdLookup;
import app.resources.ResourceResolution;
import app.resource.ResourceResolverFactory;

import app.screens.OnboardingScreen;
import app.screens.Platform;

import app.sdk.FeatureFlags;
import model.SdkInstance;

import app.session.SessionConfig;

import app.settings.SettingsData;
import app.settings.SettingsParser;

import app.helpers.AppUtils;

import app.util3.AppConfig;

import com.moengage.pushbase.push.PushMessageListener;

import java.io.EOFException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Protocol;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import org.json.JSONException;
import org.json.JSONObject;

import ym.j;

public class ActionHandler implements ConfirmDialogFragment, LogSink, SubscriptionsDialog, TutoCardStyle, Environment, Platform, LinkClickHandler, SettingsParser, ResourceResolverFactory<ResourceResolution, ResourceIdLookup> {
    public static ActionHandler instance;
    /**
     * Chooses per-instance behaviour: 1 makes createContainer return an ArrayDeque, 12 and 13 give
     * fixed toString texts, and any other value takes the defaults.
     */
    public final int type;

    public ActionHandler(int type) {
        this.type = type;
    }

    @Override
    public void logDebug(String msg) {
        Utils.logDebug(msg);
    }

    @Override
    public void logError(String msg) {
        Utils.logError(msg);
    }

    /**
     * Fixed at 3, the value of android.util.Log.DEBUG.
     */
    @Override
    public int getLogLevel() {
        return 3;
    }

    @Override
    public float getDefaultScale() {
        return 1.0f;
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }

    @Override
    public Recorder createRecorder() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean supportsAlpha(float f) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * When n is 0 and typefaceName passes the j.a check against NORMAL, the shared
     * Typeface.DEFAULT is returned. Otherwise a new typeface is built from DEFAULT with the name's
     * weight, and it is italic only when n is 1. For example, n 1 with weight 700 gives a bold
     * italic face, while n 2 gives an upright one.
     */
    @Override
    public Typeface getTypeface(OnboardingScreen typefaceName, int n) {
        Typeface defaultTypeface;
        if (n == 0 && j.a(typefaceName, OnboardingScreen.NORMAL)) {
            defaultTypeface = Typeface.DEFAULT;
        } else {
            defaultTypeface = Typeface.create(Typeface.DEFAULT, typefaceName.weight, n == 1);
        }
        return defaultTypeface;
    }

    @Override
    public boolean canRender(float f) {
        return false;
    }

    public boolean accepts(CharSequence sequence) {
        return false;
    }

    /**
     * Looks the name up twice through source, once plainly and once with the flag set to true. It
     * keeps both ids and records in selection which one to prefer.
     */
    @Override
    public ResourceResolution createResolver(Context context, String name, ResourceIdLookup source) {
        ResourceResolution resourceResolution = new ResourceResolution();
        resourceResolution.resolvedId = source.resolveId(context, name);
        resourceResolution.flaggedId = source.resolveIdWithFlag(context, name, true);
        int typedArrayId = resourceResolution.resolvedId;
        int flagId = resourceResolution.flaggedId;
        // 0: neither is available, -1: the first one is at least as new, 1: the second one is newer
        if (typedArrayId == 0 && flagId == 0) {
            resourceResolution.selection = 0;
            return resourceResolution;
        }
        // Ties and a missing flagged id both pick the first: ids 5 and 5, or 5 and 0, give -1,
        // while 0 and 5, or 3 and 7, give 1.
        if (typedArrayId >= flagId) {
            resourceResolution.selection = -1;
            return resourceResolution;
        }
        resourceResolution.selection = 1;
        return resourceResolution;
    }

    /**
     * Ignores the bundle. It only writes a debug line, and only when debug logging is enabled for
     * the tag checked.
     */
    @Override
    public void logCrashlyticsEvent(Bundle data) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Returns a fresh, empty container typed as Object, so callers must know which type they get:
     * an ArrayDeque for type 1, an insertion-ordered LinkedHashMap otherwise.
     */
    @Override
    public Object createContainer() {
        switch (this.type) {
            case 1:
                return new ArrayDeque();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Reads each tunable with optInt or optDouble, so a missing key takes its default: a one hour
     * cache, 10 uploads per minute, backoff base 1.2 and 60 second steps. Only the features object
     * is required.
     */
    @Override
    public SettingsData parseSettings(AppConfig config, JSONObject json) throws JSONException {
        SessionConfig sessionConfig;
        json.optInt("settings_version", 0);
        int expiryInSeconds = json.optInt("cache_duration", 60 * 60);
        double maxUploadRates = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffMultiplier = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepDurationInSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        String sessionSettings = "session";
        // The session object is optional; without it, or without its key, the custom exception
        // event limit is 8.
        if (json.has(sessionSettings)) {
            sessionConfig = new SessionConfig(json.getJSONObject(sessionSettings).optInt("max_custom_exception_events", 8));
        } else {
            sessionConfig = new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // getJSONObject throws JSONException when features is missing, so the whole parse fails in
        // that case. Missing flags default to reports on, and ANRs and build ids off.
        JSONObject featureJson = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(1, featureJson.optBoolean("collect_reports", true), featureJson.optBoolean("collect_anrs", false), featureJson.optBoolean("collect_build_ids", false));
        // Casting to long before multiplying keeps large durations from overflowing int: 3,000,000
        // seconds times 1000 is 3,000,000,000, above Integer.MAX_VALUE. The default of 3600 adds
        // 3,600,000 ms to the current time.
        long expiryTime = System.currentTimeMillis() + (((long) expiryInSeconds) * 1000);
        // An expires_at key replaces the computed expiry outright; optLong yields 0 when its value
        // is not a number.
        if (json.has("expires_at")) {
            expiryTime = json.optLong("expires_at");
        }
        return new SettingsData(expiryTime, sessionConfig, featureFlags, maxUploadRates, backoffMultiplier, backoffStepDurationInSeconds);
    }

    /**
     * Opens the link with whatever activity handles a VIEW intent for it. A link without a scheme
     * gets https added before the intent is built.
     */
    @Override
    public void onLinkClicked(View view, String link) {
        Uri uri = Uri.parse(link);
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
        }
        Context context = view.getContext();
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Passes this app's package name as the browser application id extra, which lets a browser
        // reuse one window for links from the same app.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        // When nothing can handle the URI, only a warning is logged and the click is otherwise
        // dropped.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Log.w("LinkResolverDef", "Actvity was not found for the link: '" + link + "'");
        }
    }

    /**
     * Builds one push action object from actionJson according to its name key, each result
     * carrying a TaggedHolder made from the same JSON and the name. A blank or unknown name
     * returns null. A missing required key throws JSONException from the getString, getInt or
     * getJSONObject call that reads it.
     */
    public TaggedHolder parseAction(JSONObject actionJson) throws JSONException {
        TaggedHolder taggedHolder = null;
        Bundle extras = null;
        String actionType = actionJson.getString("name");
        if (actionType != null && !kotlin.text.StringsKt.isBlank(actionType)) {
            switch (actionType) {
                case "custom":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String customValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", customValue);
                    return new CustomAction(taggedHolder, customValue);
                case "copy":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String copyValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", copyValue);
                    return new CopyAction(taggedHolder, copyValue);
                // Navigate needs type and value. kvPairs is optional; when present it is copied
                // into a Bundle with every value read as a string, and without it extras stays
                // null.
                case "navigate":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String navigationType = actionJson.getString("type");
                    j.d("actionJson.getString(TYPE)", navigationType);
                    String navigationValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", navigationValue);
                    if (actionJson.has("kvPairs")) {
                        JSONObject kvPairs = actionJson.getJSONObject("kvPairs");
                        j.d("actionJson.getJSONObject(KV_PAIR)", kvPairs);
                        extras = new Bundle();
                        // A JSONException partway through is logged and not rethrown, so the
                        // action keeps the pairs copied before the failure.
                        try {
                            Iterator<String> keys = kvPairs.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                extras.putString(next, kvPairs.getString(next));
                            }
                        } catch (JSONException ex) {
                            DebugLogger debugLogger = Logger2.logger;
                            AppConfig.logMessage(1, ex, LogMessages.kvPairsParseError);
                        }
                    }
                    return new DeleteParams(taggedHolder, navigationType, navigationValue, extras);
                // Track builds its holder only after checks: its type must be non-blank. The event
                // type accepts a missing kvPairs and then passes a null valueOf. The userAttribute
                // type requires kvPairs and its valueOf key. Every other type returns null.
                case "track":
                    String trackType = actionJson.getString("type");
                    if (trackType == null || kotlin.text.StringsKt.isBlank(trackType)) {
                        return null;
                    }
                    JSONObject trackKvPairs = actionJson.optJSONObject("kvPairs");
                    if (!trackType.equals("event")) {
                        if (trackType.equals("userAttribute") && trackKvPairs != null) {
                            String actionName = actionJson.getString("name");
                            j.d("actionJson.getString(NAME)", actionName);
                            TaggedHolder taggedHolder2 = new TaggedHolder(actionJson, actionName);
                            String type = trackKvPairs.getString("valueOf");
                            String attributeValue = actionJson.getString("value");
                            j.d("actionJson.getString(VALUE)", attributeValue);
                            return new TrackAction(taggedHolder2, trackType, type, attributeValue);
                        }
                    } else {
                        String actionName2 = actionJson.getString("name");
                        j.d("actionJson.getString(NAME)", actionName2);
                        TaggedHolder taggedHolder3 = new TaggedHolder(actionJson, actionName2);
                        String type2 = trackKvPairs != null ? trackKvPairs.getString("valueOf") : null;
                        String eventValue = actionJson.getString("value");
                        j.d("actionJson.getString(VALUE)", eventValue);
                        return new TrackAction(taggedHolder3, trackType, type2, eventValue);
                    }
                    return null;
                // getInt throws JSONException when value cannot be read as an int, so a bad snooze
                // value fails the whole parse.
                case "snooze":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    int snoozeValue = actionJson.getInt("value");
                    return new ScriptResult(taggedHolder, snoozeValue);
                // kvPairs is required here, but each of its two keys falls back to -1 when absent.
                case "remindLater":
                    JSONObject kvPairs2 = actionJson.getJSONObject("kvPairs");
                    String actionName3 = actionJson.getString("name");
                    j.d("actionJson.getString(NAME)", actionName3);
                    TaggedHolder taggedHolder4 = new TaggedHolder(actionJson, actionName3);
                    int remindAfterHours = kvPairs2.optInt("remindAfterHours", -1);
                    int remindTomorrowAt = kvPairs2.optInt("remindTomorrowAt", -1);
                    return new RemindLaterAction(taggedHolder4, remindAfterHours, remindTomorrowAt);
                case "share":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String shareValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", shareValue);
                    return new ShareAction(taggedHolder, shareValue);
                case "coupon":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String couponValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", couponValue);
                    return new CouponAction(taggedHolder, couponValue);
                case "call":
                    taggedHolder = new TaggedHolder(actionJson, actionType);
                    String callValue = actionJson.getString("value");
                    j.d("actionJson.getString(VALUE)", callValue);
                    return new CallAction(taggedHolder, callValue);
            }
            // Unsupported action name
            DebugLogger debugLogger2 = Logger2.logger;
            AppConfig.logWithDefaultLevel(1, new ActionLogLambda(10, this, actionType), 2);
        }
        // Every matched case returns earlier, so reaching here means a blank or unknown name, and
        // the value is still null.
        return taggedHolder;
    }

    /**
     * Picks the link kind by the first of a fixed list of case-sensitive substrings found anywhere
     * in link, so list order decides ties: a link containing both magic-link and login-link
     * becomes a MagicLink. Query values code, error and email go only to the kinds that take them.
     * A link matching none throws IllegalStateException.
     */
    public TagContext parseDeepLink(String link) {
        HashMap map = AppUtils.parseQuery(link);
        String error = (String) map.get("error");
        String code = (String) map.get("code");
        String email = (String) map.get("email");
        String campaign = (String) map.get("deeplink_campaign");
        TagContext tagContext;
        if (kotlin.text.StringsKt.contains(link, "magic-link", false)) {
            tagContext = new MagicLink(code, error);
        } else if (kotlin.text.StringsKt.contains(link, "stats-link", false)) {
            tagContext = StatsLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "privacy-link", false)) {
            tagContext = PrivacyLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "card-link", false)) {
            tagContext = CardLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "reconnect-link", false)) {
            tagContext = ReconnectLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "addInbox-link", false)) {
            tagContext = AddInboxLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "referral-link", false)) {
            tagContext = ReferralLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "stories-link", false)) {
            tagContext = StoriesLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "panel-link", false)) {
            tagContext = PanelLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "notif-link", false)) {
            tagContext = NotifLink.INSTANCE;
        } else if (kotlin.text.StringsKt.contains(link, "consent-link", false)) {
            tagContext = new ConsentLink(email);
        } else if (kotlin.text.StringsKt.contains(link, "login-link", false)) {
            tagContext = new LoginLink(email);
        } else if (kotlin.text.StringsKt.contains(link, "passwordFlow-link", false)) {
            tagContext = new PasswordFlowLink(email);
        } else if (kotlin.text.StringsKt.contains(link, "google2fa-link", false)) {
            tagContext = new Google2faLink(email);
        } else {
            if (!kotlin.text.StringsKt.contains(link, "googleApwd-link", false)) {
                throw new IllegalStateException("Unknown link");
            }
            tagContext = new GoogleApwdLink(email);
        }
        // A deeplink_campaign value sets data. For kinds taken from an INSTANCE field, this writes
        // onto that shared object, so the value stays there for later calls that carry no
        // campaign.
        if (campaign != null) {
            tagContext.data = campaign;
        }
        return tagContext;
    }

    /**
     * Returns true only when push_from is present and equals the exact string compared. An
     * exception thrown while reading the bundle is logged and counted as false.
     */
    public boolean isMoEngagePush(Bundle pushPayload) {
        j.e("pushPayload", pushPayload);
        try {
            if (pushPayload.containsKey("push_from") && "moengage".equals(pushPayload.getString("push_from"))) {
                return true;
            }
        } catch (Exception ex) {
            DebugLogger debugLogger = Logger2.logger;
            AppConfig.logMessage(1, ex, new LogMessageLambda(5, this));
        }
        return false;
    }

    /**
     * Types 12 and 13 print fixed registration flags; any other type uses the default Object text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 12:
                return "(isRegistrationEnabled=true)";
            case 13:
                return "(isTokenRegistrationEnabled=false)";
            default:
                return super.toString();
        }
    }

    /**
     * Keeps the part after the last forward slash, or after the last backslash when there is none.
     * It then returns false only for names ending in .class in any letter case. For example,
     * a/b/Foo.CLASS gives false and a/b/Foo.kt gives true.
     */
    public static final boolean isNotClassFile(Path path) {
        Path defaultPath = Path.get("/");
        ByteString suffix = ByteString.encodeUtf8(path.toString());
        int lastDotIndex = suffix.lastIndexOf(ByteString.encodeUtf8("/"), suffix.size());
        if (lastDotIndex == -1) {
            lastDotIndex = suffix.lastIndexOf(ByteString.encodeUtf8("\\"), suffix.size());
        }
        if (lastDotIndex != -1) {
            suffix = suffix.substring(lastDotIndex + 1, suffix.size());
        } else if (path.volumeLetter() != null && suffix.size() == 2) {
            suffix = ByteString.EMPTY;
        }
        return true ^ kotlin.text.StringsKt.endsWith(suffix.utf8(), ".class", true);
    }

    /**
     * Maps the magnitude of input through the curve given by the points (xArray[i], yArray[i]) and
     * then restores the sign, so negative inputs mirror positive ones. binarySearch needs xArray
     * sorted ascending, and yArray must be at least as long as xArray.
     */
    public static final float interpolateCurve(float input, float[] xArray, float[] yArray) {
        float clampInput = Math.abs(input);
        float sign = Math.signum(input);
        int index = Arrays.binarySearch(xArray, clampInput);
        // An exact x hit returns its y directly.
        if (index >= 0) {
            return sign * yArray[index];
        }
        // binarySearch encodes a miss as -(insertion point) - 1, so upperIndex is the first x
        // above the input. With x {1, 2} and input 1.5, the result -2 gives upperIndex 1 and
        // lowerIndex 0.
        int upperIndex = -(index + 1);
        int lowerIndex = upperIndex - 1;
        if (lowerIndex >= xArray.length - 1) {
            // Past the table: scale linearly by the last point's ratio
            float lastX = xArray[xArray.length - 1];
            float lastY = yArray[xArray.length - 1];
            // Using the signed input keeps the sign without the extra factor: with x {1, 2}, y
            // {10, 40} and input -4, the ratio 20 gives -80. A last x of zero returns 0 rather
            // than dividing by it.
            return lastX == 0.0f ? 0.0f : (lastY / lastX) * input;
        }
        float lowerDomain;
        float upperDomain;
        float lowerRange;
        float upperRange;
        // Below the first x, the segment starts at the origin: with x {1, 2}, y {10, 40} and input
        // 0.5, the result is 5.
        if (lowerIndex == -1) {
            lowerDomain = 0.0f;
            upperDomain = xArray[0];
            lowerRange = 0.0f;
            upperRange = yArray[0];
        } else {
            lowerDomain = xArray[lowerIndex];
            upperDomain = xArray[upperIndex];
            lowerRange = yArray[lowerIndex];
            upperRange = yArray[upperIndex];
        }
        // Equal neighbouring x values would divide by zero, so they give the lower y, and the
        // fraction is clamped to 0..1. For input 1.5 on x {1, 2}, y {10, 40}, the fraction is 0.5,
        // so 10 + 30 times 0.5 gives 25.
        float relativeInput = lowerDomain == upperDomain ? 0.0f : (clampInput - lowerDomain) / (upperDomain - lowerDomain);
        return (((upperRange - lowerRange) * Math.max(0.0f, Math.min(1.0f, relativeInput))) + lowerRange) * sign;
    }

    /**
     * Drops HTTP_1_0 and turns each remaining protocol into its identifier string, such as
     * http/1.1 or h2, keeping the input order.
     */
    public static ArrayList getSupportedProtocols(List<? extends Protocol> protocols) {
        j.e("protocols", protocols);
        ArrayList<Protocol> objects = new ArrayList<>();
        Iterator<? extends Protocol> iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Protocol protocol = iterator.next();
            if (protocol != Protocol.HTTP_1_0) {
                objects.add(protocol);
            }
        }
        ArrayList<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(objects, 10));
        Iterator<Protocol> iterator2 = objects.iterator();
        while (iterator2.hasNext()) {
            arrayList.add(iterator2.next().toString());
        }
        return arrayList;
    }

    /**
     * Writes each supported protocol as one length byte followed by its UTF-8 name, the ALPN wire
     * layout: HTTP_1_1 then HTTP_2 give 8, http/1.1, 2, h2, in 12 bytes. writeByte keeps only the
     * low 8 bits of the length.
     */
    public static byte[] encodeProtocols(List<? extends Protocol> protocols) throws EOFException {
        j.e("protocols", protocols);
        Buffer buffer = new Buffer();
        Iterator iterator = getSupportedProtocols(protocols).iterator();
        while (iterator.hasNext()) {
            String protocol = (String) iterator.next();
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        return buffer.readByteArray(buffer.size());
    }

    /**
     * Turns each pair of hex digits, upper or lower case, into one byte: ff gives 15 shifted left
     * 4 plus 15, which is 255, stored as byte -1. An odd-length string throws
     * IllegalArgumentException naming the input, and an empty string gives an empty ByteString.
     */
    public static ByteString decodeHex(String hexString) {
        if (!(hexString.length() % 2 == 0)) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(hexString).toString());
        }
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(hexString.charAt(i * 2), 16) << 4;
            int low = Character.digit(hexString.charAt((i * 2) + 1), 16);
            result[i] = (byte) (low + high);
        }
        return new ByteString(result);
    }

    /**
     * Stores the source string alongside the bytes through setUtf8$okio, so a later utf8() on the
     * result can return it without decoding.
     */
    public static ByteString encodeUtf8(String string) {
        j.e("<this>", string);
        byte[] bytes = string.getBytes(kotlin.text.Charsets.UTF_8);
        j.d("this as java.lang.String).getBytes(charset)", bytes);
        ByteString byteString = new ByteString(bytes);
        byteString.setUtf8$okio(string);
        return byteString;
    }

    /**
     * Returns the push listener held for this SDK instance, creating it on first use with the
     * instance id. The first read takes no lock. On null, the read is repeated under the
     * class-wide lock, a listener is created only if it is still null, and the result is then
     * stored back.
     */
    public static PushMessageListener getPushMessageListener(SdkInstance sdkInstance) {
        PushMessageListener deleteState = DeleteState.of(sdkInstance).messageListener;
        if (deleteState == null) {
            synchronized (ActionHandler.class) {
                deleteState = DeleteState.of(sdkInstance).messageListener;
                if (deleteState == null) {
                    deleteState = new PushMessageListener(sdkInstance.instanceMeta.instanceId);
                }
                DeleteState.of(sdkInstance).messageListener = deleteState;
            }
        }
        return deleteState;
    }

    /**
     * Compares the java.vm.name system property. Android runtimes, ART included, report Dalvik
     * there, while desktop JVMs do not. A missing property gives false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
