/*
 * Bundles several unrelated helpers into one class: each constructor fixes `kind` and stores two
 * collaborators in `primary` and `secondary`, and each method casts those fields to the types it
 * expects, so a method only works on an instance built by the matching constructor. The symbol
 * methods treat `secondary` as a local symbol map and `primary` as a parent holder, so lookups,
 * updates and removals walk up that chain. `flushPendingEvents` drives batching: under a lock it
 * reads stored data points, has `buildRequestJson` shape them into a request, writes the batch and
 * then deletes the points. Other paths are delegations: action-mode callbacks, stack trace
 * trimming, a crash-report continuation, backend factory lookup with a lazily built map, and a
 * flag lookup whose cache lives in static fields of `s3_2` and is guarded by that class's lock.
 */
package app.core2;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import appcompat.AppCompatDelegateImpl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.m1_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.internal.measurement.t3;
import com.google.android.gms.internal.measurement.z3_2;

import app.batch.BatchMeta;

import app.analytics2.ScriptValue;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;

import io.solvevia.android.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewsupport.ViewAnimator;
import viewsupport.InsetsSupport;
import viewsupport.ViewSupport;

import androidx.appcompat.view.ActionMode;
import actionmode.ActionModeCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import stacktrace.StackTraceTrimmingStrategy;
import app.model.InboxEntity;
import app.model.PayloadRecord;
import app.model.DataPoint;
import app.model.KeyValueRecord;
import model.SdkInstance;
import app.sdk.SdkSettings;
import app.sdk.LogMessage;
import logging.Logger2;
import app.sync2.ReportsLog;
import app.sync2.CreateBatchesLog;
import app.factories.DependencyFactory;
import app.analytics3.MultiCaseLambda;
import runtime.NullChecks;
import binding.BindingRoot;
import app.util3.AppConfig;
import app.util2.CallAwaiter;
import app.helpers.AppUtils;
import app.json.JsonConverters;
import app.text.StringExtensions;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import crashcore.BreadcrumbQueue;
import crashcore.CrashCallable;
import crashsettings.AppSettings;
import app.dispatch4.DebugLogger;
import app.dispatch4.TypedWrapper;
import app.cards.SavePreferenceCoroutine;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import repository.UserRepository;
import app.account.UserRepositoryImpl;
import app.account.ValidateUserForm;
import app.authevents.AuthEventsObserver;
import app.imap.setup.ImapSettingsRepository;
import app.auth3.AuthPreferences;
import kotlin.coroutines.Continuation;
import app.shape.TrimmingStrategy;
import composables.IconComposables;
import app.dates.DateUtils;
import app.checks.Preconditions;
import app.push.NotificationPayload;
import app.pushlog.PushLogMessages;
import app.pushparse.PayloadParser;
import app.identity.SdkIdentifiers;
import app.session.UserSession;
import app.session.TrafficSource;
import app.utils.HashUtils;
import app.utils.DateFormats;
import app.sdkcore.SdkComponents;
import app.repository.CoreRepository;
import app.remotelog.LogBatchRequest;
import app.remotelogmodel.RemoteLog;
import app.sdkhandler.SdkModule;
import solver.PriorityGoalRow;
import solver.SolverVariable;
import tagscript.ScriptEnvironment;

/**
 * Holder shared by several unrelated components; {@link #kind} tells which one an instance serves.
 */
public final class MultiTypeHolder implements ActionModeCallback, SuccessContinuation, StackTraceTrimmingStrategy, BindingRoot {

    /**
     * Set once by every constructor; only `toString` and the no-argument-collections constructor
     * switch on it, and all other methods rely on the caller having picked the right instance.
     */
    public final int kind;
    /**
     * First collaborator; its runtime type depends on the constructor used, and methods cast it
     * without checking, so a mismatch fails with ClassCastException.
     */
    public Object primary;
    /**
     * Second collaborator, cast per method like `primary`; the symbol methods and
     * `getBackendFactory` also replace it lazily when it is null.
     */
    public Object secondary;

    /**
     * Leaves `secondary` null; in symbol-table use that means no local symbols yet, and
     * `defineSymbol` creates the map on first definition.
     */
    public MultiTypeHolder(int kind, Object value) {
        this.kind = kind;
        this.secondary = null;
        this.primary = value;
    }

    /**
     * Argument order is crossed: `firstValue` lands in `secondary` and `fallbackValue` in
     * `primary`, the reverse of the four-argument constructor; in symbol-table use `primary` is
     * the parent holder searched after the local map.
     */
    public MultiTypeHolder(int kind, Object firstValue, Object fallbackValue) {
        this.kind = kind;
        this.secondary = firstValue;
        this.primary = fallbackValue;
    }

    /**
     * `flag` is not stored; the two values map straight to `primary` and `secondary`.
     */
    public MultiTypeHolder(int kind, Object firstValue, Object secondValue, boolean flag) {
        this.kind = kind;
        this.primary = firstValue;
        this.secondary = secondValue;
    }

    /**
     * Both fields stay null and `flag` is not stored.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 6 gets two TreeMaps, so `applyInterceptors` runs entries in ascending Integer key
     * order; every other kind gets an insertion-ordered set and map.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            default:
                this.primary = new LinkedHashSet();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kind 18; stores the app's Resources and the package name owning a known string resource, so
     * `getStringResource` can later resolve names inside that package.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 18;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 13; exactly one of `primary` (a Messenger) or `secondary` (a `zzd`) is set for the two
     * accepted descriptors, and the other stays null.
     */
    public MultiTypeHolder(IBinder binder) throws RemoteException {
        this.kind = 13;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            // Any other descriptor is logged and rejected with RemoteException; String.valueOf
            // turns a null descriptor into the text "null", so the log message still names it.
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                String descriptor = String.valueOf(interfaceDescriptor);
                Log.w("MessengerIpcClient",
                        descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                        : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.secondary = new zzd(binder);
            this.primary = null;
        }
    }

    /**
     * Kind 25; only the observer is null-checked, so `authSession` may be stored as null.
     */
    public MultiTypeHolder(ImapSettingsRepository authSession, AuthEventsObserver authEventsObserver) {
        this.kind = 25;
        NullChecks.checkParameter("authEventsObserver", authEventsObserver);
        this.primary = authSession;
        this.secondary = authEventsObserver;
    }

    /**
     * Kind 10; `runSuspendedCheck` later reads `secondary` as the dispatcher its coroutine runs
     * on.
     */
    public MultiTypeHolder(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        this.kind = 10;
        NullChecks.checkParameter("coroutineDispatcher", coroutineDispatcher);
        this.primary = authPreferences;
        this.secondary = coroutineDispatcher;
    }

    /**
     * Kind 4; the dispatcher is null-checked but not kept, and `secondary` holds the user
     * repository instead.
     */
    public MultiTypeHolder(m1_2 attachmentRepository, UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        this.kind = 4;
        NullChecks.checkParameter("attachmentRepository", attachmentRepository);
        NullChecks.checkParameter("coroutineDispatcher", coroutineDispatcher);
        this.primary = attachmentRepository;
        this.secondary = userRepository;
    }

    /**
     * Kind 17; `strategy` is not stored. `runSuspendedUpdate` reads `primary` and
     * `savePendingUserInfo` reads `secondary` in this layout.
     */
    public MultiTypeHolder(UserRepository userRepository, AuthPreferences authPreferences, TrimmingStrategy strategy) {
        this.kind = 17;
        this.primary = userRepository;
        this.secondary = authPreferences;
    }

    /**
     * Kind 27; `getTrimmedStackTrace` uses only the first array element, so the array needs at
     * least one entry once a trace exceeds 1024 frames, with `TrimmingStrategy(26)` in `secondary`
     * as the final fallback.
     */
    public MultiTypeHolder(StackTraceTrimmingStrategy[] strategies) {
        this.kind = 27;
        this.primary = strategies;
        this.secondary = new TrimmingStrategy(26);
    }

    /**
     * Kind 0; the DAO in `secondary` is built over the same database held in `primary`, which
     * `insertInTransaction` wraps in a transaction.
     */
    public MultiTypeHolder(WorkDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new TutoCardStyle(database);
    }

    /**
     * Kind 8; only `secondary` is set, so `toString` for kind 8 sees a null `primary` and yields
     * "[ ] null" until `primary` is assigned.
     */
    public MultiTypeHolder(PriorityGoalRow goalRow) {
        this.kind = 8;
        this.secondary = goalRow;
    }

    /**
     * Kind 22; `toContentValues`, `readCampaignRow` and `readPayloadBundle` read `primary` as
     * Context and `secondary` as SdkInstance, matching this layout.
     */
    public MultiTypeHolder(Context context, SdkInstance sdkInstance) {
        this.kind = 22;
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("sdkInstance", sdkInstance);
        this.primary = context;
        this.secondary = sdkInstance;
    }

    /**
     * Kind 26; the plain Object in `secondary` exists as the monitor `flushPendingEvents`
     * synchronizes on, so concurrent flushes on one holder run one at a time.
     */
    public MultiTypeHolder(SdkInstance sdkInstance) {
        this.kind = 26;
        NullChecks.checkParameter("sdkInstance", sdkInstance);
        this.primary = sdkInstance;
        this.secondary = new Object();
    }

    /**
     * Kind 23; `buildLogsJson` uses the instance's logger to report logs it cannot convert.
     */
    public MultiTypeHolder(SdkInstance sdkInstance, SdkModule module) {
        this.kind = 23;
        NullChecks.checkParameter("sdkInstance", sdkInstance);
        this.primary = sdkInstance;
        this.secondary = module;
    }

    /**
     * Kind 19; builds parallel color and stop arrays of the colors' length, so `positions` needs
     * at least as many elements, each an Integer or Float respectively, or the cast or unboxing
     * throws. Example: colors [c1, c2, c3] with positions [0f, 0.3f, 1f] gives stops 0, 0.3 and 1.
     */
    public MultiTypeHolder(ArrayList colors, ArrayList positions) {
        this.kind = 19;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two colors at the ends: start at 0 and end at 1.
     */
    public MultiTypeHolder(int startColor, int endColor) {
        this.kind = 19;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops: 0, 0.5 and 1, with the center color at the midpoint.
     */
    public MultiTypeHolder(int startColor, int centerColor, int endColor) {
        this.kind = 19;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 20; `name` is not stored. `then` reads the callable from `secondary` and sends reports
     * on the executor in `primary`.
     */
    public MultiTypeHolder(CrashCallable crashCallable, Executor executor, String name) {
        this.kind = 20;
        this.secondary = crashCallable;
        this.primary = executor;
    }

    /**
     * Copies every payload extra into a JSON object and wraps it, with campaign id, tag and both
     * timestamps, into an InboxEntity. `getLong` yields 0 when the received-time extra is absent.
     */
    public static InboxEntity toPushPayload(NotificationPayload message) {
        String id = message.campaignId;
        String category = message.features.tag;
        BaseBundle extras = message.payload;
        JSONObject details = new JSONObject();
        long receivedTime = extras.getLong("MOE_MSG_RECEIVED_TIME");
        long sentTime = message.messageTime;
        Set<String> extraKeys = extras.keySet();
        for (String key : extraKeys) {
            // A value that cannot be put into JSON is logged and skipped, so one bad extra does
            // not lose the whole record.
            try {
                details.put(key, extras.get(key));
            } catch (Throwable th2) {
                DebugLogger debugLogger = Logger2.shared;
                AppConfig.printLog(1, th2, PushLogMessages.JSON_PUT_ERROR);
            }
        }
        String payloadJson = details.toString();
        NullChecks.checkValue("jsonObject.toString()", payloadJson);
        return new InboxEntity(id, category, receivedTime, sentTime, payloadJson);
    }

    /**
     * Updates only a symbol that already exists, in the nearest holder up the `primary` chain
     * whose map has it; it never creates one. Example: local map lacks "x", parent has it, so the
     * parent's entry is replaced. If no holder has the symbol, the root throws
     * IllegalStateException.
     */
    public void setSymbol(ScriptValue value, String symbol) {
        HashMap<String, ScriptValue> hashMap = (HashMap) this.secondary;
        if (hashMap != null && hashMap.containsKey(symbol)) {
            ((HashMap) this.secondary).put(symbol, value);
        } else if (((MultiTypeHolder) this.primary) != null) {
            ((MultiTypeHolder) this.primary).setSymbol(value, symbol);
        } else {
            String valueOf = String.valueOf(symbol);
            throw new IllegalStateException(valueOf.length() != 0 ? "Trying to modify a non existent symbol: ".concat(valueOf) : new String("Trying to modify a non existent symbol: "));
        }
    }

    /**
     * Same walk as `setSymbol`: true at the first holder whose map contains the key, false once a
     * holder with a null `primary` lacks it.
     */
    public boolean hasSymbol(String symbol) {
        HashMap<String, ScriptValue> hashMap = (HashMap) this.secondary;
        if (hashMap != null && hashMap.containsKey(symbol)) {
            return true;
        }
        if (((MultiTypeHolder) this.primary) != null) {
            return ((MultiTypeHolder) this.primary).hasSymbol(symbol);
        }
        return false;
    }

    /**
     * Assembles the batch request: `first` holds the data points, `second` the batch metadata and
     * `third` the identifiers. The result has viewsCount/viewsInfo, a "meta" object, an optional
     * "identifiers" object and a request id; JSONException from a malformed point or put
     * propagates to the caller.
     */
    public JSONObject buildRequestJson(AppPreferences appPreferences) throws JSONException {
        SdkInstance sdkInstance = (SdkInstance) this.primary;
        Logger2 logger2 = sdkInstance.logger;
        Logger2.logWithDefaults(logger2, 0, new ReportsLog(21, this), 3);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        List<DataPoint> points = (List<DataPoint>) appPreferences.first;
        SdkIdentifiers identifiers = (SdkIdentifiers) appPreferences.third;
        BatchMeta params = (BatchMeta) appPreferences.second;
        // Each point's `details` string is parsed as a JSON object, so an unparsable one throws
        // out of this method.
        for (DataPoint point : points) {
            jsonArray.put(new JSONObject(point.details));
        }
        // `viewsCount` always equals the number of entries in `viewsInfo`.
        jsonObject.put("viewsCount", jsonArray.length()).put("viewsInfo", jsonArray);
        Logger2.logWithDefaults(sdkInstance.logger, 0, new ReportsLog(22, this), 3);
        JSONObject jsonObject2 = new JSONObject();
        String str2 = (String) params.batchId;
        List sources = (List) params.integrations;
        jsonObject2.put("bid", str2).put("request_time", (String) params.requestTime);
        SdkSettings settings = (SdkSettings) params.devicePreferences;
        if (settings != null) {
            JSONObject jsonObject3 = new JSONObject();
            // Only an opted-out device produces a dev_pref entry; when the inner object stays
            // empty, `dev_pref` is omitted.
            if (settings.optedOut) {
                jsonObject3.put("e_t_p", false);
            }
            if (jsonObject3.length() > 0) {
                jsonObject2.put("dev_pref", jsonObject3);
            }
        }
        UserSession session = (UserSession) params.sessionInfo;
        if (session != null) {
            Logger2.logWithDefaults(sdkInstance.logger, 0, new ReportsLog(20, this), 3);
            JSONArray sourceArray = new JSONArray();
            TrafficSource campaignViewData = session.source;
            // Source JSON is added only when the session has a non-empty source that converts to a
            // non-empty object; otherwise "source" is an empty array.
            if (campaignViewData != null &&
                    !AppConfig.isEmpty(session.source)) {
                JSONObject jsonObject6 = CallAwaiter.sourceToJson(session.source);
                if (jsonObject6 != null && jsonObject6.length() > 0) {
                    sourceArray.put(jsonObject6);
                }
            }
            jsonObject2.put("source", sourceArray);
            JSONObject jsonObject7 = CallAwaiter.sessionToJson(session);
            if (jsonObject7 != null) {
                // Both keys are removed so the session object carries neither; source data goes
                // only in the separate "source" array built above.
                if (jsonObject7.has("source_array")) {
                    jsonObject7.remove("source_array");
                }
                if (jsonObject7.has("last_interaction_time")) {
                    jsonObject7.remove("last_interaction_time");
                }
                jsonObject2.put("session", jsonObject7);
            }
        }
        // Integrations are listed only when the collection is non-empty.
        if (!((Collection) sources).isEmpty()) {
            jsonObject2.put("integrations", JsonConverters.toJsonArray(sources));
        }
        // `flushPendingEvents` sets this flag when the device is not recorded as added, which
        // marks the batch with "failure".
        if (params.addResponseFailed) {
            jsonObject2.put("dev_add_res", "failure");
        }
        jsonObject.put("meta", jsonObject2);
        NullChecks.checkParameter("identifiers", identifiers);
        String segmentId = identifiers.segmentId;
        JSONObject jsonObject8 = new JSONObject();
        String userId = identifiers.userId;
        // A null or blank user id or segment id is left out, and the "identifiers" object is
        // omitted when both are.
        if (userId != null && !StringExtensions.isBlank(userId)) {
            jsonObject8.put("moe_user_id", userId);
        }
        if (segmentId != null && !StringExtensions.isBlank(segmentId)) {
            jsonObject8.put("segment_id", segmentId);
        }
        if (jsonObject8.length() > 0) {
            jsonObject.put("identifiers", jsonObject8);
        }
        // The id is a digest of batch id, request time and unique id concatenated; the leading ""
        // forces string concatenation, so a null part becomes the text "null" rather than failing.
        jsonObject.put("MOE-REQUEST-ID", HashUtils.digest("" + (String) params.batchId + (String) params.requestTime + identifiers.uniqueId));
        return jsonObject;
    }

    /**
     * Maps a stored record to columns; an id of -1 marks a record not yet stored, so `_id` is left
     * out of the values entirely.
     */
    public ContentValues toContentValues(KeyValueRecord kvPair) {
        ContentValues contentValues = new ContentValues();
        long recordId = kvPair.id;
        if (recordId != -1L) {
            contentValues.put("_id", Long.valueOf(recordId));
        }
        Context context = (Context) this.primary;
        SdkInstance instance = (SdkInstance) this.secondary;
        String payload = kvPair.value;
        IconComposables.checkPayloadForWrite(context, instance, payload);
        // Columns written here are the ones `readCampaignRow` reads back by index: id 0, campaign
        // id 1, payload 2, time 3.
        contentValues.put("campaign_payload", payload);
        contentValues.put("expiry_time", Long.valueOf(kvPair.timestamp));
        contentValues.put("campaign_id", kvPair.key);
        return contentValues;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Menu creation goes straight to the wrapped callback.
        return ((ActionModeCallback) this.primary).onCreateActionMode(actionMode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return ((ActionModeCallback) this.primary).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Insets on the sub-decor are requested again before the wrapped callback prepares the
        // menu, so the layout reflects the action mode's presence.
        ViewGroup subDecor = ((AppCompatDelegateImpl) this.secondary).mSubDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        InsetsSupport.requestApplyInsets(subDecor);
        return ((ActionModeCallback) this.primary).onPrepareActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionModeCallback) this.primary).onDestroyActionMode(mode);
        // After the wrapped callback ends the mode, the delegate is torn down: a pending popup
        // show is cancelled, the mode view fades out, the mode is cleared and insets and back
        // handling are refreshed.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.secondary;
        // Removing the posted show callback keeps a popup from appearing after the mode has ended.
        if (delegate.mActionModePopup != null) {
            delegate.mWindow.getDecorView().removeCallbacks(delegate.mShowActionModePopup);
        }
        // A running fade is cancelled first so it cannot compete with the new fade to alpha 0,
        // which is then kept in `mFadeAnim` for the next cancellation.
        if (delegate.mActionModeView != null) {
            ViewAnimator fadeAnim = delegate.mFadeAnim;
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewAnimator animator = ViewSupport.animate(delegate.mActionModeView);
            animator.alpha(0.0F);
            delegate.mFadeAnim = animator;
            animator.setListener(new androidx.appcompat.app.r_2(2, this));
        }
        // Cleared before insets and the back-callback state are refreshed, so both updates run
        // with no active mode.
        delegate.mActionMode = null;
        ViewGroup viewGroup = delegate.mSubDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        InsetsSupport.requestApplyInsets(viewGroup);
        delegate.updateBackInvokeCallbackState();
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // Traces of at most 1024 frames are returned unchanged.
        int length = stackTrace.length;
        if (length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trace1 = stackTrace;
        StackTraceTrimmingStrategy[] arr = (StackTraceTrimmingStrategy[]) this.primary;
        // The loop runs once, using only `arr[0]`; if its result still exceeds 1024 frames, the
        // fallback strategy in `secondary` trims it. Example: 3000 frames, first strategy returns
        // 1500, fallback then trims those 1500.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmingStrategy processor = arr[i];
            if (trace1.length <= 1024) {
                break;
            }
            trace1 = processor.getTrimmedStackTrace(stackTrace);
        }
        if (trace1.length > 1024) {
            return ((TrimmingStrategy) this.secondary).getTrimmedStackTrace(trace1);
        }
        return trace1;
    }

    @Override
    public Task then(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        BreadcrumbQueue controller = ((CrashCallable) this.secondary).controller;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        return Tasks.whenAll((List) Arrays.asList(new Task[]{BreadcrumbQueue.logAnalyticsEvent(controller), controller.reportManager.sendReports(null, (Executor) this.primary)}));
    }

    @Override
    public View getRoot() {
        // Binding root is the ConstraintLayout stored in `primary`.
        return (ConstraintLayout) this.primary;
    }

    /**
     * Turns all stored data points into batches: each pass reads the points, builds a request with
     * a fresh batch id and time, writes it, then deletes those points, until none remain. Device
     * preferences and the device-added flag are read once before the loop and shared by every
     * batch; any Throwable is logged, never rethrown.
     */
    public void flushPendingEvents(Context context, UserSession session) {
        NullChecks.checkParameter("context", context);
        // Locks the holder's own `secondary` monitor, so two flushes on one holder cannot read and
        // batch the same points.
        synchronized (this.secondary) {
            try {
                Logger2.logWithDefaults(((SdkInstance) this.primary).logger, 0, new CreateBatchesLog(0, this), 3);
                CoreRepository repository = SdkComponents.getRepository(context, (SdkInstance) this.primary);
                SdkSettings devicePreferences = repository.localRepository.getDevicePreferences();
                boolean deviceAddFailed = !repository.localRepository.isDeviceAdded();
                while (true) {
                    List dataPoints = repository.localRepository.getDataPoints();
                    if (dataPoints.isEmpty()) {
                        return;
                    }
                    String batchId = DateUtils.newBatchId();
                    long visitDate = System.currentTimeMillis();
                    Date date = new Date();
                    date.setTime(visitDate);
                    String requestTime = DateFormats.format(date);
                    NullChecks.checkValue("format(currentDate)", requestTime);
                    BatchMeta batchMeta = new BatchMeta(devicePreferences, batchId, requestTime, session, deviceAddFailed,
                            SdkComponents.getIntegrationState((SdkInstance) this.primary).integrations);
                    SdkIdentifiers identifiers = repository.localRepository.getIdentifiers();
                    JSONObject requestJson = buildRequestJson(new AppPreferences(dataPoints, batchMeta, identifiers));
                    // The batch is written before the points are deleted, so a write failure (-1)
                    // keeps the points for a later flush.
                    if (repository.writeBatch(new PayloadRecord(-1L, requestJson)) == -1L) {
                        Logger2.logWithDefaults(((SdkInstance) this.primary).logger, 1, new CreateBatchesLog(1, this), 2);
                        return;
                    } else if (repository.deleteDataPoints(dataPoints) == -1L) {
                        Logger2.logWithDefaults(((SdkInstance) this.primary).logger, 1, new CreateBatchesLog(2, this), 2);
                        return;
                    }
                }
            } catch (Throwable th2) {
                ((SdkInstance) this.primary).logger.log(1, th2, new CreateBatchesLog(3, this));
            }
        }
    }

    /**
     * Reads one row by fixed column positions: 0 id, 1 campaign id, 2 payload, 3 time, so the
     * query's column order must match. A null string fails `checkValue`, and any Throwable is
     * logged and turned into a null result.
     */
    public KeyValueRecord readCampaignRow(Cursor cursor) {
        SdkInstance sdkInstance = (SdkInstance) this.secondary;
        try {
            long id = cursor.getLong(0);

            String campaignId = cursor.getString(1);
            NullChecks.checkValue("cursor.getString(PUSH_RE\u2026COLUMN_INDEX_CAMPAIGN_ID)", campaignId);
            long timestamp = cursor.getLong(3);

            Context context = (Context) this.primary;
            String payload = cursor.getString(2);
            NullChecks.checkValue("cursor.getString(PUSH_RE\u2026GNS_COLUMN_INDEX_PAYLOAD)", payload);
            IconComposables.checkPayloadForRead(context, sdkInstance, payload);
            return new KeyValueRecord(id, campaignId, timestamp, payload);
        } catch (Throwable throwable) {
            sdkInstance.logger.log(1, throwable, new DependencyFactory(12, this));
            return null;
        }
    }

    /**
     * Runs the preference coroutine on the `secondary` dispatcher; the suspension marker is passed
     * back so the caller's continuation resumes later, otherwise the coroutine's result is dropped
     * and Unit returned.
     */
    public Object runSuspendedCheck(boolean flag, Continuation continuationImpl) {
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.secondary;
        Object result = CoroutineLauncher.withContext(coroutineDispatcher, new SavePreferenceCoroutine(this, flag, null, 0), continuationImpl);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when no row matches or the stored value is SQL NULL; the finally block closes
     * the cursor and releases the pooled statement even when reading throws.
     */
    public Long getLongPreference(String key) {
        RoomDatabase database = (RoomDatabase) this.primary;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        // Index 1 binds the single `?` placeholder in the query.
        statement.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = AppUtils.queryWithCopy(database, statement, false);
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Maps a backend name to a factory instance. On first use it builds a name-to-class map from
     * the discovery service's metadata and caches it in `secondary`; a failed read caches an empty
     * map, so later calls return null without retrying.
     */
    public CctBackendFactory getBackendFactory(String name) {
        Context context = null;

        if ((Map) this.secondary == null) {
            context = (Context) this.primary;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // 128 is PackageManager.GET_META_DATA; without it `metaData` would not be
                    // filled in.
                    ServiceInfo serviceInfo =
                            packageManager.getServiceInfo(
                                    new ComponentName(
                                            context, TransportBackendDiscovery.class),
                                    128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }

            if (bundle == null) {
                Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.emptyMap();
            } else {
                HashMap stringStringHashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count; the class name
                    // is the key after those 8 characters. Example: key "backend:a.B" with value
                    // "one, two" maps both "one" and "two" to "a.B".
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty parts, which the trim and empty check
                        // then skip, so "one,,two," yields just one and two.
                        String[] parts = ((String) value).split(",", -1);
                        for (String part : parts) {
                            String s = part.trim();
                            if (!s.isEmpty()) {
                                // A name listed under two keys keeps whichever is put last, which
                                // depends on bundle key iteration order.
                                stringStringHashMap.put(s, key.substring(8));
                            }
                        }
                    }
                }

                this.secondary = stringStringHashMap;
            }
        }

        // A name absent from the map returns null without any reflection.
        String className = (String) ((Map) this.secondary).get(name);
        if (className == null) {
            return null;
        }

        // The class must extend CctBackendFactory and have a no-argument constructor; the caught
        // lookup and construction failures are logged and the method returns null.
        try {
            return Class.forName(className)
                    .asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }

        return null;
    }

    public String getStringResource(String str) {
        Resources resources = (Resources) this.primary;
        // Looks up a string resource by name in the package stored at construction; an identifier
        // of 0 means no such resource, so null is returned.
        int identifier = resources.getIdentifier(str, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Runs the insert in a transaction: if `insert` throws, `setTransactionSuccessful` is skipped
     * and `endTransaction` rolls the change back.
     */
    public void insertInTransaction(ViewFinder viewFinder) {
        RoomDatabase database = (RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((TutoCardStyle) this.secondary).insert(viewFinder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Copies top-level JSON values into a Bundle by runtime type: strings, Integer, Boolean,
     * Double, Float and Long. Other values, such as arrays or JSON null, are skipped; a
     * JSONException is logged and the entries copied so far are returned.
     */
    public Bundle jsonToBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        try {
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (value instanceof String) {
                    bundle.putString(key, (String) value);

                } else if (value instanceof Integer) {
                    bundle.putInt(key, ((Number) value).intValue());

                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);

                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Number) value).doubleValue());

                } else if (value instanceof Float) {
                    bundle.putFloat(key, ((Number) value).floatValue());

                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());

                } else if (value instanceof JSONObject) {
                    // The nested bundle is built but not added to the result
                    jsonToBundle((JSONObject) value);
                }
            }
        } catch (JSONException e) {
            DebugLogger debugLogger = Logger2.shared;
            AppConfig.printLog(1, e, new DependencyFactory(13, this));
        }
        return bundle;
    }

    /**
     * Builds the upload body: "query_params" from the request's wrapped JSON and a "logs" array
     * where each entry holds log_type, sent_time and lake_fields with msg and an optional trace. A
     * log whose conversion throws is logged and left out.
     */
    public JSONObject buildLogsJson(LogBatchRequest logBatch) throws JSONException {
        JSONObject obj;
        JSONObject json = new JSONObject();
        JSONObject jsonObject = (JSONObject) ((TypedWrapper) logBatch.baseRequest).getTarget();
        NullChecks.checkParameter("value", jsonObject);
        json.put("query_params", jsonObject);
        JSONArray jsonArray = new JSONArray();
        Iterator<Object> it = logBatch.logs.iterator();
        while (it.hasNext()) {
            RemoteLog next = (RemoteLog) it.next();
            try {
                JSONObject jsonObject2 = new JSONObject();
                LogMessage logMessage = next.message;
                jsonObject2.put("msg", logMessage.message);
                // The trace key appears only when the trace is not blank.
                if (!StringExtensions.isBlank(logMessage.trace)) {
                    jsonObject2.put("trace", logMessage.trace);
                }
                obj = new JSONObject();
                obj.put("log_type", next.logType);
                obj.put("sent_time", next.sentTime);
                obj.put("lake_fields", jsonObject2);
            } catch (Throwable th2) {
                ((SdkInstance) this.primary).logger.log(1, th2, new DependencyFactory(16, this));
                obj = null;
            }
            // Entries set to null by a failed conversion are never added to the array.
            if (obj != null && obj.length() != 0) {
                jsonArray.put(obj);
            }
        }
        json.put("logs", jsonArray);
        return json;
    }

    /**
     * Rebuilds a notification payload from a stored row: returns null when the cursor has no
     * `campaign_payload` column, otherwise checks and parses the payload, converts it to a Bundle
     * and hands that to PayloadParser. Any Exception, including bad JSON, is logged and yields
     * null.
     */
    public NotificationPayload readPayloadBundle(Cursor cursor) {
        SdkInstance sdkInstance = (SdkInstance) this.secondary;
        try {
            int columnIndex = cursor.getColumnIndex("campaign_payload");
            if (columnIndex == -1) {
                return null;
            }
            Context context = (Context) this.primary;
            String payload = cursor.getString(columnIndex);
            NullChecks.checkValue("cursor.getString(columnIndex)", payload);

            IconComposables.checkPayloadForRead(context, sdkInstance, payload);
            JSONObject jsonObject = new JSONObject(payload);

            Bundle bundle = jsonToBundle(jsonObject);
            return new PayloadParser(sdkInstance).parse(bundle);
        } catch (Exception e) {
            DebugLogger debugLogger = Logger2.shared;
            AppConfig.printLog(1, e, new MultiCaseLambda(23, this));
            return null;
        }
    }

    /**
     * Writes each pending value through its own editor; `apply` updates the in-memory preferences
     * at once and persists asynchronously, so the three keys are saved as separate writes.
     */
    public void savePendingUserInfo(String pendingFirstName, int pendingBirthYear, String pendingReferralCode) {
        SharedPreferences authPreference = ((AuthPreferences) this.secondary).prefs;

        SharedPreferences.Editor editorUserFirstName = authPreference.edit();

        editorUserFirstName.putString("KEY_PENDING_FIRST_NAME", pendingFirstName);
        editorUserFirstName.apply();

        SharedPreferences.Editor editor = authPreference.edit();
        editor.putInt("KEY_PENDING_BIRTH_YEAR", pendingBirthYear);
        editor.apply();

        SharedPreferences.Editor editorReferralCode = authPreference.edit();
        editorReferralCode.putString("KEY_PENDING_REFERRAL_CODE", pendingReferralCode);
        editorReferralCode.apply();

    }

    @Override
    public String toString() {
        // Only kinds 8 and 15 get a custom text; every other kind falls back to Object's toString.
        switch (this.kind) {

            case 8:
                StringBuilder sb = new StringBuilder("[ ");
                if (this.primary != null) {
                    // Prints the first 9 goal strengths, so the vector needs at least 9 entries.
                    // Example: all zeros gives "[ 0.0 0.0 ... 0.0 ] " followed by the variable.
                    for (int i = 0; i < 9; i++) {
                        sb.append(((SolverVariable) this.primary).goalStrengthVector[i]).append(" ");
                    }
                }
                sb.append("] ").append((SolverVariable) this.primary);
                return sb.toString();

            case 15:
                // `shouldCacheConnection` is printed as a fixed true, not read from either field.
                return "NetworkRequestConfig(networkDataSecurityConfig=" + ((SdkSettings) this.primary) +
                        ", networkAuthorizationConfig=" + ((AppConfig) this.secondary) +
                        ", shouldCacheConnection=true)";
        }
         return super.toString();
    }

    /**
     * The cast needs a UserRepositoryImpl, and any other UserRepository throws
     * ClassCastException.
     */
    public Object runSuspendedUpdate(String password, int userId, String passwordRepeat, Continuation signupValidationCoroutine) {
        // Runs ValidateUserForm on the repository's own IO dispatcher; the suspension marker is
        // passed through, and any other result becomes Unit.
        UserRepositoryImpl userRepository = (UserRepositoryImpl) (UserRepository) this.primary;
        Object result = CoroutineLauncher.withContext(
                userRepository.ioDispatcher,
                new ValidateUserForm(userId, password, passwordRepeat, null, userRepository),
                signupValidationCoroutine
        );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }


    /**
     * Looks up the flag named by `secondary` through the content resolver of the context in
     * `flagDelegate.b`, caching answers, including absent ones as null, in static maps on `s3_2`.
     * All cache access holds the `s3_2` class lock, but the single-key provider query runs outside
     * it.
     */
    public Object queryFlagValue() {

        z3_2 flagDelegate = (z3_2) this.primary;
        String str = (String) this.secondary;

        ContentResolver resolver = ((Context) flagDelegate.b).getContentResolver();
        Uri flagUri = s3_2.a;

        Object token;
        synchronized (s3_2.class) {
            String value;

            // ---- Initial cache setup ----
            if (s3_2.f == null) {

                s3_2.e.set(false);
                s3_2.f = new HashMap<>(16, 1.0F);
                s3_2.k = new Object();
                s3_2.l = false;

                resolver.registerContentObserver(
                        s3_2.a,
                        true,
                        new t3(null, 0)
                );

            } else if (s3_2.e.getAndSet(false)) {
                // Invalidate cache if needed
                s3_2.f.clear();
                s3_2.g.clear();
                s3_2.h.clear();
                s3_2.i.clear();
                s3_2.j.clear();
                s3_2.k = new Object();
                s3_2.l = false;
            }

            // Captured under the lock; later writes compare it with the current `k` and are
            // dropped if the cache was reset in between.
            token = s3_2.k;

            // ---- Cache hit ----
            if (s3_2.f.containsKey(str)) {
                value = (String) s3_2.f.get(str);
                return value == null ? null : value;
            }

            // ---- Bulk-load logic ----
            for (String prefix : s3_2.m) {

                if (str.startsWith(prefix)) {

                    if (!s3_2.l) {

                        // Bulk query for all matching flags
                        String[] matchPrefixes = s3_2.m;
                        Cursor bulkCursor = resolver.query(
                                s3_2.b,
                                null,
                                null,
                                matchPrefixes,
                                null
                        );

                        HashMap<String, String> bulkFlags = null;

                        if (bulkCursor != null) {
                            int size = bulkCursor.getCount();
                            bulkFlags = new HashMap<>(size, 1.0F);

                            try {
                                while (bulkCursor.moveToNext()) {
                                    bulkFlags.put(
                                            bulkCursor.getString(0),
                                            bulkCursor.getString(1)
                                    );
                                }
                            } finally {
                                bulkCursor.close();
                            }
                        }

                        if (bulkFlags != null) {
                            // Drop keys already held in the other caches
                            if (!bulkFlags.isEmpty()) {
                                // Keys already held in `g`, `h`, `i` or `j` are dropped from the
                                // bulk result before merging.
                                bulkFlags.keySet().removeAll(s3_2.g.keySet());
                                bulkFlags.keySet().removeAll(s3_2.h.keySet());
                                bulkFlags.keySet().removeAll(s3_2.i.keySet());
                                bulkFlags.keySet().removeAll(s3_2.j.keySet());
                            }

                            // Merge into cache
                            if (!bulkFlags.isEmpty()) {
                                // When the main map is empty the bulk map replaces it rather than
                                // being copied in.
                                if (s3_2.f.isEmpty()) {
                                    s3_2.f = bulkFlags;
                                } else {
                                    s3_2.f.putAll(bulkFlags);
                                }
                            }

                            // Marked loaded only when the cursor was non-null, so a null cursor
                            // leaves `l` false and the next prefixed lookup retries the bulk
                            // query.
                            s3_2.l = true;
                        }

                        // Check cache after bulk load
                        if (s3_2.f.containsKey(str)) {
                            value = (String) s3_2.f.get(str);
                            return value == null ? null : value;
                        }
                    }

                    return null;
                }
            }
        }

        // ---- Single-flag query ----
        String[] selectionArgs = new String[]{str};
        // Non-prefixed keys are queried one at a time with the key as the only selection argument.
        Cursor cursor = resolver.query(
                s3_2.a,
                null,
                null,
                selectionArgs,
                null
        );

        // A null cursor returns null without caching, so the next call queries again.
        if (cursor == null) {
            return null;
        }

        String value;
        try {
            if (cursor.moveToFirst()) {
                value = cursor.getString(1);
            } else {
                // No row caches null for the key, as long as the token still matches, so repeat
                // lookups skip the query.
                synchronized (s3_2.class) {
                    if (token == s3_2.k) {
                        s3_2.f.put(str, null);
                    }
                }
                return null;
            }
        } finally {
            cursor.close();
        }

        if (value != null && value.equals(null)) {
            value = null;
        }

        // The value is stored only if no cache reset happened since the token was captured.
        synchronized (s3_2.class) {
            if (token == s3_2.k) {
                s3_2.f.put(str, value);
            }
        }

        return value;
    }

    /**
     * Runs every interceptor in `primary` in ascending key order on a wrapped event, cloning
     * `event.b` before each. When `n0_2.j` of a returned `h_2` gives 2, or the result is not an
     * `h_2` (status -1), `event.b` is reset to that clone; other statuses keep the change.
     * Interceptors in `secondary` then run with no clone or restore, and their status is computed
     * but not used.
     */
    public void applyInterceptors(com.google.android.gms.internal.measurement.ScriptScope environment, com.google.android.gms.internal.measurement.c_2 event) {
        TreeMap secondaryMap = (TreeMap) this.secondary;
        s6_2 wrappedEvent = new s6_2(event);
        TreeMap primaryMap = (TreeMap) this.primary;
        for (Integer key : (Set<Integer>) primaryMap.keySet()) {
            com.google.android.gms.internal.measurement.d_2 snapshot =
                    (com.google.android.gms.internal.measurement.d_2) event.b.clone();
            com.google.android.gms.internal.measurement.o_2 result =
                    ((com.google.android.gms.internal.measurement.p_2) primaryMap.get(key))
                            .a(environment, Collections.singletonList(wrappedEvent));
            int status;
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                status = n0_2.j(((com.google.android.gms.internal.measurement.h_2) result).a);
            } else {
                status = -1;
            }
            if (status != 2 && status != -1) {
                continue;
            }
            // Restore the event state captured before this interceptor ran
            event.b = snapshot;
        }
        for (Integer key : (Set<Integer>) secondaryMap.keySet()) {
            com.google.android.gms.internal.measurement.o_2 result =
                    ((com.google.android.gms.internal.measurement.p_2) secondaryMap.get(key))
                            .a(environment, Collections.singletonList(wrappedEvent));
            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
                n0_2.j(((com.google.android.gms.internal.measurement.h_2) result).a);
            }
        }
    }

    /**
     * Returns the value from the nearest holder up the `primary` chain whose map has the key; the
     * root throws IllegalStateException when none does.
     */
    public ScriptValue getSymbol(String symbol) {
        if ((HashMap<String, ScriptValue>) this.secondary != null && ((HashMap<String, ScriptValue>) this.secondary).containsKey(symbol)) {
            return (ScriptValue) ((HashMap<String, ScriptValue>) this.secondary).get(symbol);
        }
        if (((MultiTypeHolder) this.primary) != null) {
            return ((MultiTypeHolder) this.primary).getSymbol(symbol);
        }
        String valueOf = String.valueOf(symbol);
        throw new IllegalStateException(valueOf.length() != 0 ? "Trying to get a non existent symbol: ".concat(valueOf) : new String("Trying to get a non existent symbol: "));
    }

    /**
     * Always defines in this holder's own map, creating it if needed; this overwrites a local
     * entry and shadows any parent's entry of the same name.
     */
    public void defineSymbol(ScriptValue value, String symbol) {
        if ((HashMap<String, ScriptValue>) this.secondary == null) {
            this.secondary = new HashMap<>();
        }
        ((HashMap<String, ScriptValue>) this.secondary).put(symbol, value);
    }

    //This method throws if the vital "gtm.globals.eventName" is not present
    public void removeEventName() {
        // The precondition guarantees some holder has the key, so the recursion stops before a
        // null `primary`; only the nearest holder's entry is removed and parent copies stay.
        Preconditions.checkState(this.hasSymbol("gtm.globals.eventName"));
        if ((HashMap<String, ScriptValue>) this.secondary != null && ((HashMap<String, ScriptValue>) this.secondary).containsKey("gtm.globals.eventName")) {
            ((HashMap<String, ScriptValue>) this.secondary).remove("gtm.globals.eventName");
            return;
        }
        ((MultiTypeHolder) this.primary).removeEventName();
    }
}
