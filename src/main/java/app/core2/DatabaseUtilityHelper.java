/*
 * Bundles many unrelated small behaviours into one class, choosing among them by an integer kind
 * that is fixed when the object is built. Two untyped slots, first and second, hold that kind's
 * collaborators, and each method casts them to the types it expects, so a method only works on an
 * instance built by the matching constructor. The behaviours include escaping strings into JSON
 * bytes, applying named config values, sizing a floating action button from its parent, routing
 * bitmaps between two caches, forwarding HTTP results to a callback, running a request on a
 * dispatcher, and reading and writing a JSON data file. equals, hashCode and toString change their
 * behaviour only for kinds 10 and 16.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.work.impl.WorkDatabase_Impl;

import app.dispatch2.g0_2;

import coil.memory.MemoryCache;

import com.airbnb.lottie.h0_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import cp.o0;
import cp.v0_2;

import app.analytics2.d0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import lb.c1_2;
import lb.f0_2;
import lb.q1_2;
import lb.u0_2;

import org.json.JSONException;
import org.json.JSONObject;

import wn.a0_2;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Implements several callback interfaces at once; which of their methods make sense depends on
 * kind, since each one reads first and second as the types the matching constructor stored.
 */
public class DatabaseUtilityHelper implements v9.b_2, c0_2, wn.e_2, gc.h_2, q1_2, rb.c_2, x6.e_2, u8.d_2.Resumable {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * Primary slot, whose runtime type differs per kind: for example a synchronized weak map by
     * default, or a File that getDataFile fills in lazily for kind 11.
     */
    public Object first;
    /**
     * Secondary slot; often the owner or provider that first's behaviour depends on, and left null
     * by some constructors.
     */
    public Object second;

    /**
     * Only kinds 17, 19 and 20 get dedicated slot values here; every other kind gets two
     * synchronized weak-keyed maps, which is the shape failPending copies.
     */
    public DatabaseUtilityHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                first = new oc.e_2(22);
                second = new n4.e_2();
                return;
            case 19:
                first = new AtomicInteger();
                second = new AtomicInteger();
                return;
            case 20:
                first = new oc.t_2(0);
                second = null;
                return;
            default:
                // Weak keys let entries drop out once nothing else references them; failPending
                // also uses these synchronized wrappers as its locks.
                first = Collections.synchronizedMap(new WeakHashMap<>());
                second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
        }
    }

    /**
     * Note the order: second is assigned before first, which is the reverse of the three-argument
     * constructor; the boolean is not stored.
     */
    public DatabaseUtilityHelper(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves both slots null; of the methods shown, only getDataFile fills a slot itself, and it
     * only fills first.
     */
    public DatabaseUtilityHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public DatabaseUtilityHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 6: the setters write into the config held in second; a and b both start at -1, a value
     * setBoolean never stores because it writes only 1 or 0.
     */
    public DatabaseUtilityHelper(fb.o_2 analytics) {
        this.kind = 6;
        this.first = analytics;
        a1.m_2 config = new a1.m_2();
        config.a = -1;
        config.b = -1;
        this.second = config;
    }

    /**
     * Kind 23: execute moves the request onto the dispatcher held in second.
     */
    public DatabaseUtilityHelper(ap.d_2 source, CoroutineDispatcher coroutineDispatcher) {
        this.kind = 23;
        this.first = source;
        this.second = coroutineDispatcher;
    }

    /**
     * Kind 16: add appends name=value strings to the list in first, and toString prints them after
     * the simple class name of owner.
     */
    public DatabaseUtilityHelper(Object owner) {
        this.kind = 16;
        this.second = owner;
        this.first = new ArrayList<>();
    }

    public DatabaseUtilityHelper(ug.b_2 request, ug.a_2 handler) {
        this.kind = 24;
        this.first = request;
        this.second = handler;
    }

    public DatabaseUtilityHelper(repository.UserRepository userRepository, app.auth3.AuthPreferences preferencesManager) {
        this.kind = 28;
        this.first = userRepository;
        this.second = preferencesManager;
    }

    /**
     * The dispatcher argument is not stored.
     */
    public DatabaseUtilityHelper(repository.UserRepository userRepository, app.auth3.NotificationChannels pushNotificationManager, CoroutineDispatcher coroutineDispatcher) {
        this.kind = 9;
        this.first = userRepository;
        this.second = pushNotificationManager;
    }

    /**
     * Kind 21 builds one store per SDK instance from the same context; the two config arguments
     * are not stored.
     */
    public DatabaseUtilityHelper(Context context, fg.m_2 sdkInstance, fg.m_2 otherSdkInstance, zg.c_2 firstConfig, zg.c_2 secondConfig) {
        this.kind = 21;
        this.first = new j6.e_2(context, sdkInstance);
        this.second = new j6.e_2(context, otherSdkInstance);
    }

    /**
     * Kind 0: getDependentWorkIds runs its query against the database in first.
     */
    public DatabaseUtilityHelper(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new j6.b_2(database, 0);
    }

    /**
     * J must return a ParcelableSnapshotMutableState, because getState casts second to one and
     * reads its current value.
     */
    public DatabaseUtilityHelper(g0_2 owner, MeasurePolicy initial) {
        this.kind = 2;
        this.first = owner;
        this.second = q0.e_2.J(initial, q0.o0.y);
    }

    /**
     * Kind 20: update fills the frame object in first, and resolve returns value no matter what
     * that object holds.
     */
    public DatabaseUtilityHelper(h0_2 value) {
        this.kind = 20;
        this.first = new oc.t_2(0);
        this.second = value;
    }

    public DatabaseUtilityHelper(ie.b_2 source) {
        this.kind = 22;
        this.second = Collections.synchronizedMap(new HashMap<>());
        this.first = source;
    }

    public DatabaseUtilityHelper(b6.f_2 processor, pe.n_2 workTaskExecutor) {
        this.kind = 3;
        this.first = processor;
        this.second = workTaskExecutor;
    }

    /**
     * Passing this gives the cache in second a reference back to this helper; entries too large
     * for it are sent to weakCache in first by d.
     */
    public DatabaseUtilityHelper(int maxSize, ak.i weakCache) {
        this.kind = 27;
        this.first = weakCache;
        this.second = new u0_2(maxSize, this);
    }

    public DatabaseUtilityHelper(Context context, fg.m_2 sdkInstance) {
        this.kind = 29;
        this.first = context;
        this.second = sdkInstance;
    }

    /**
     * Kind 11: first stays null until getDataFile builds the file path.
     */
    public DatabaseUtilityHelper(bd.g_2 app) {
        this.kind = 11;
        this.second = app;
    }

    // Writes each string as a quoted, escaped JSON string and keeps the encoded bytes.
    public static DatabaseUtilityHelper of(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // One encoded entry per input, in the same order, so index i of the Options matches
            // strings[i].
            okio.ByteString[] encoded = new okio.ByteString[strings.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int index = 0; index < strings.length; index++) {
                String string = strings[index];
                // Escape table for characters below 0x80; a null entry means the character is
                // copied unchanged.
                String[] replacements = p7.c_2.e;
                // 34 is the double quote that opens the JSON string.
                buffer.writeByte(34);
                int length = string.length();
                int last = 0;
                for (int position = 0; position < length; position++) {
                    char charAt = string.charAt(position);
                    String replacement;
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Copies the unescaped run since the last replacement before writing the
                    // escape; for a"b, 'a' is copied, then the quote's replacement, and 'b' is
                    // written after the loop.
                    if (last < position) {
                        buffer.writeUtf8(string, last, position);
                    }
                    buffer.writeUtf8(replacement);
                    last = position + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(string, last, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote byte, so each stored entry is the escaped content
                // followed by the closing quote, for example ab" for "ab"; reading everything out
                // also empties the buffer for the next string.
                buffer.readByte();
                encoded[index] = buffer.readByteString(buffer.size());
            }
            // Clones the array, so later writes to the caller's varargs array do not change the
            // kept copy.
            return new DatabaseUtilityHelper(18, (String[]) strings.clone(), okio.Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Copies each map while holding its own lock, then walks the copies, so the callbacks run
     * without either lock held; when all is false, only entries mapped to true are handled.
     */
    public void failPending(boolean all, Status status) {
        HashMap<Object, Boolean> results;
        synchronized ((Map) first) {
            results = new HashMap<>((Map<Object, Boolean>) first);
        }
        HashMap<Object, Boolean> tasks;
        synchronized ((Map) second) {
            tasks = new HashMap<>((Map<Object, Boolean>) second);
        }
        for (Map.Entry<Object, Boolean> entry : results.entrySet()) {
            if (all || entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Each selected task in second is completed with an ApiException that carries status.
        for (Map.Entry<Object, Boolean> entry : tasks.entrySet()) {
            if (!all && !entry.getValue()) {
                continue;
            }
            ((rb.h_2) entry.getKey()).c(new ApiException(status));
        }
    }

    /**
     * Only ga_dryRun is recognised and is stored as 1 or 0 in b; any other name is reported
     * through the logger and otherwise ignored.
     */
    public void setBoolean(String name, boolean value) {
        if ("ga_dryRun".equals(name)) {
            ((a1.m_2) second).b = value ? 1 : 0;
            return;
        }
        d0_2 logger = ((fb.o_2) first).e;
        fb.o_2.b(logger);
        logger.D("Bool xml configuration name not recognized", name);
    }

    /**
     * Only ga_dispatchPeriod is accepted, and its value is stored in a exactly as given, negatives
     * included.
     */
    public void setInt(String name, int value) {
        if ("ga_dispatchPeriod".equals(name)) {
            ((a1.m_2) second).a = value;
            return;
        }
        d0_2 logger = ((fb.o_2) first).e;
        fb.o_2.b(logger);
        logger.D("Int xml configuration name not recognized", name);
    }

    /**
     * Three names map to the fields c, d and e; any other name is logged and dropped.
     */
    public void setString(String name, String value) {
        a1.m_2 config = (a1.m_2) second;
        if ("ga_appName".equals(name)) {
            config.c = value;
            return;
        }
        if ("ga_appVersion".equals(name)) {
            config.d = value;
            return;
        }
        if ("ga_logLevel".equals(name)) {
            config.e = value;
            return;
        }
        d0_2 logger = ((fb.o_2) first).e;
        fb.o_2.b(logger);
        logger.D("String xml configuration name not recognized", name);
    }

    /**
     * A MATCH_PARENT (-1) height resolves to the parent's height minus the view's vertical margins
     * and the parent's vertical padding; with no View parent, or when the parent wraps its
     * content, the button's measured height is used instead.
     */
    @Override
    public int a() {
        View button = (ExtendedFloatingActionButton) ((re.c_2) first).b;
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) second;
        int height = fab.getLayoutParams().height;
        if (height == -1) {
            if (!(fab.getParent() instanceof View)) {
                return button.getMeasuredHeight();
            }
            View parent = (View) fab.getParent();
            ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
            if (parentParams != null && parentParams.height == -2) {
                return button.getMeasuredHeight();
            }
            int paddingTop = parent.getPaddingTop();
            int padding = parent.getPaddingBottom() + paddingTop;
            ViewGroup.MarginLayoutParams marginParams;
            int margins;
            if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    && (marginParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams()) != null) {
                margins = marginParams.topMargin + marginParams.bottomMargin;
            } else {
                margins = 0;
            }
            // For example, a parent 600 high with 16 padding on top and bottom and margins of 8
            // and 8 gives 600 - 16 - 32 = 552.
            return parent.getHeight() - margins - padding;
        }
        // 0 and WRAP_CONTENT (-2) give no fixed size, so both fall back to the measured height; a
        // fixed height such as 120 is returned unchanged.
        if (height != 0 && height != -2) {
            return height;
        }
        return button.getMeasuredHeight();
    }

    /**
     * The view's own width setting is never checked: with a View parent that does not wrap its
     * content, the result is the parent's width minus horizontal margins and padding, and
     * otherwise first's b() decides.
     */
    @Override
    public int b() {
        re.c_2 sizeSource = (re.c_2) first;
        View fab = (ExtendedFloatingActionButton) second;
        if (!(fab.getParent() instanceof View)) {
            return sizeSource.b();
        }
        View parent = (View) fab.getParent();
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        if (parentParams != null && parentParams.width == -2) {
            return sizeSource.b();
        }
        int paddingLeft = parent.getPaddingLeft();
        int padding = parent.getPaddingRight() + paddingLeft;
        ViewGroup.MarginLayoutParams marginParams;
        int margins;
        if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                && (marginParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams()) != null) {
            margins = marginParams.leftMargin + marginParams.rightMargin;
        } else {
            margins = 0;
        }
        return parent.getWidth() - margins - padding;
    }

    /**
     * Removes the source task from owner.e while holding owner.f, so the removal is serialised
     * with any other code that locks on that object.
     */
    @Override
    public void c(rb.g_2 task) {
        wc.i owner = (wc.i) first;
        rb.h_2 source = (rb.h_2) second;
        synchronized (owner.f) {
            owner.e.remove(source);
            return;
        }
    }

    /**
     * Stores the bitmap in the cache in second when its computed size is no more than the limit
     * read under the cache's g lock; otherwise it goes to first, so a limit of 1000 with a size of
     * 1200 skips second entirely.
     */
    @Override
    public void d(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        int size = t1.c_2.L(bitmap);
        u0_2 cache = (u0_2) second;
        int maxSize;
        synchronized (cache.g) {
            maxSize = cache.b;
        }
        if (size <= maxSize) {
            ((u0_2) second).l(key, new x6.c_2(bitmap, extras, size));
            return;
        }
        ((u0_2) second).m(key);
        ((ak.i) first).k(key, bitmap, extras, size);
    }

    /**
     * Forwards the event to the interceptor in first; a RemoteException is logged through the
     * service in second only when that service's a field is set, and is never passed on to the
     * caller.
     */
    @Override
    public void e(long time, Bundle extras, String origin, String name) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((com.google.android.gms.internal.measurement.u0_2) first).i(time, extras, origin, name);
            return;
        } catch (RemoteException e) {
            c1_2 service = ((AppMeasurementDynamiteService) second).a;
            if (service != null) {
                f0_2 logger = service.B;
                c1_2.h(logger);
                logger.C.c("Event interceptor threw exception", e);
            }
            return;
        }
    }

    /**
     * Only kind 10 has value equality: it matches any x3.b_2 whose a and b equal first and second,
     * with null equal to null; every other kind uses identity.
     */
    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 10:
                {
                    boolean isPair = other instanceof x3.b_2;
                    boolean same = false;
                    if (isPair) {
                        x3.b_2 pair = (x3.b_2) other;
                        Object otherFirst = pair.a;
                        String ownFirst = (String) first;
                        if (otherFirst == ownFirst || otherFirst != null && otherFirst.equals(ownFirst)) {
                            Object otherSecond = pair.b;
                            String ownSecond = (String) second;
                            if (otherSecond == ownSecond || otherSecond != null && otherSecond.equals(ownSecond)) {
                                same = true;
                            }
                        }
                    }
                    return same;
                }
            default:
                return super.equals(other);
        }
    }

    /**
     * Parses the response through the call in second, then sends a parse failure to callback.f or
     * the parsed result to callback.n, so only one of the two is invoked; each caught throwable
     * goes to v0_2.o first, and exceptions from the callback are printed, not rethrown.
     */
    @Override
    public void f(a0_2 response) {
        cp.f_2 callback = (cp.f_2) first;
        cp.u_2 call = (cp.u_2) second;
        o0 parsed;
        try {
            parsed = call.e(response);
        } catch (Throwable e) {
            v0_2.o(e);
            try {
                callback.f(call, e);
            } catch (Throwable e1) {
                v0_2.o(e1);
                e1.printStackTrace();
            }
            return;
        }
        // Kept outside the parsing try block, so an exception thrown by n is not reported to f as
        // a parse failure.
        try {
            callback.n(call, parsed);
            return;
        } catch (Throwable e) {
            v0_2.o(e);
            e.printStackTrace();
            return;
        }
    }

    @Override
    public int g() {
        return ((ExtendedFloatingActionButton) second).getPaddingEnd();
    }

    /**
     * Builds a new object on every call, with fresh store and buffer instances each constructed
     * with 5; the provider in second is passed itself rather than its value.
     */
    @Override
    public Object get() {
        kh.g_2 store = new kh.g_2(5);
        jh.a_2 buffer = new jh.a_2(5);
        Object provided = ((im.a_2) first).get();
        im.a_2 provider = (im.a_2) second;
        aa.n_2 value = (aa.n_2) provided;
        aa.a_2 defaults = aa.a_2.f;
        return new aa.l_2(store, buffer, defaults, value, provider);
    }

    /**
     * Returns null for a key that is not cached; otherwise it wraps the entry's a and b in a new
     * result.
     */
    @Override
    public x6.a_2 h(MemoryCache.Key key) {
        x6.c_2 entry = (x6.c_2) ((u0_2) second).h(key);
        if (entry != null) {
            return new x6.a_2(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Consistent with equals for kind 10: the two string hashes are XORed, with null counting as
     * 0, so ("a", "a") hashes to 0.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 10:
                {
                    String ownFirst = (String) first;
                    int hash = ownFirst == null ? 0 : ownFirst.hashCode();
                    String ownSecond = (String) second;
                    return hash ^ (ownSecond != null ? ownSecond.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public int i() {
        return ((ExtendedFloatingActionButton) second).getPaddingStart();
    }

    /**
     * Network failure path: reports the IOException to the callback in first for the call in
     * second; the ao.j argument is not used.
     */
    @Override
    public void j(ao.j call, IOException e) {
        try {
            ((cp.f_2) first).f((cp.u_2) second, e);
            return;
        } catch (Throwable e1) {
            v0_2.o(e1);
            e1.printStackTrace();
            return;
        }
    }

    /**
     * Hands value to the executor under the string key in second and returns that same executor.
     */
    @Override
    public pe.n_2 k(com.google.android.gms.internal.measurement.o_2 value) {
        pe.n_2 executor = (pe.n_2) first;
        executor.w((String) second, value);
        return executor;
    }

    /**
     * Level 40 or above calls p(-1) on the cache; levels 10 to 19 call p with half the value read
     * from c under the lock, so 900 gives 450; every other level does nothing.
     */
    @Override
    public void l(int level) {
        if (level >= 40) {
            ((u0_2) second).p(-1);
            return;
        }
        if (10 <= level && level < 20) {
            u0_2 cache = (u0_2) second;
            int size;
            synchronized (cache.g) {
                size = cache.c;
            }
            cache.p(size / 2);
            return;
        }
    }

    /**
     * Entries keep insertion order as name=value, so add("id", 7) stores id=7, and a null value
     * prints as null.
     */
    public void add(String name, Object value) {
        ((ArrayList) first).add(name + "=" + value);
    }

    // Runs the request on the dispatcher, resuming from the saved label when called again.
    public Object execute(p8.c_2 request, qm.c_2 continuation) {
        u8.d_2 frame;
        resume: {
            // A frame reused after a suspension has the sign bit of y set; clearing it restores
            // the saved label, so 0x80000001 becomes 1. Otherwise a new frame starts at label 0.
            if (continuation instanceof u8.d_2) {
                frame = (u8.d_2) continuation;
                int flags = frame.y;
                if ((flags & 0x80000000) != 0) {
                    frame.y = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new u8.d_2(this, continuation);
        }
        Object result = frame.d;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.y;
        // Label 1 means withContext has already finished and its value is in frame.d; any other
        // non-zero label means resume was called before the coroutine started.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) second;
            a9.g_2 block = new a9.g_2(request, this, null, 19);
            // The label is set before the call, so that a later resume takes the label-1 branch
            // and returns the dispatched result.
            frame.y = 1;
            result = BuildersKt.withContext(dispatcher, block, frame);
            // When the block suspends, the marker is passed up to the caller, and the real result
            // arrives later through the frame.
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    /**
     * Lazily builds the path with a null check outside and inside the lock on this, so only one
     * thread creates it; the file lives in the app's files directory, and its name embeds the
     * app's d() value.
     */
    public File getDataFile() {
        if ((File) first == null) {
            synchronized (this) {
                if ((File) first == null) {
                    bd.g_2 app = (bd.g_2) second;
                    app.a();
                    File filesDir = app.a.getFilesDir();
                    String name = "PersistedInstallation." + ((bd.g_2) second).d() + ".json";
                    first = new File(filesDir, name);
                }
            }
        }
        return (File) first;
    }

    /**
     * Returns the work_spec_id of every row whose prerequisite_id equals id; a null id is bound as
     * SQL NULL, which never matches with =, so it yields an empty list.
     */
    public ArrayList getDependentWorkIds(String id) {
        androidx.room.RoomDatabase database = (WorkDatabase_Impl) first;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Room rejects this blocking query if it is called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        ArrayList<String> ids;
        try {
            ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return ids;
    }

    public MeasurePolicy getState() {
        return (MeasurePolicy) ((ParcelableSnapshotMutableState) second).getValue();
    }

    /**
     * The width is always MATCH_PARENT; a height of 0 becomes WRAP_CONTENT (-2), and any other
     * height is copied unchanged, so 120 stays 120.
     */
    @Override
    public ViewGroup.LayoutParams r() {
        int height;
        return new ViewGroup.LayoutParams(-1, (height = ((ExtendedFloatingActionButton) second).getLayoutParams().height) == 0 ? -2 : height);
    }

    /**
     * Ignores the frame info and returns the value held in second.
     */
    public Object resolve(oc.t_2 frameInfo) {
        return (h0_2) second;
    }

    /**
     * Copies all seven arguments into the single frame object in first and then resolves; because
     * that object is reused, each call overwrites the previous call's values.
     */
    public Object update(float start, float end, Object startValue, Object endValue, float linear, float interpolated, float overall) {
        oc.t_2 frameInfo = (oc.t_2) first;
        frameInfo.a = start;
        frameInfo.b = end;
        frameInfo.f = startValue;
        frameInfo.g = endValue;
        frameInfo.c = linear;
        frameInfo.d = interpolated;
        frameInfo.e = overall;
        return resolve(frameInfo);
    }

    /**
     * Kind 10 prints as Pair{a b}; kind 16 prints as the owner's simple class name followed by the
     * added entries, for example Foo{id=7, name=x}.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 10:
                return "Pair{" + (String) first + " " + (String) second + "}";
            case 16:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(second.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList values = (ArrayList) first;
                    int size = values.size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) values.get(index));
                        // The separator goes only between entries, so a single entry prints with
                        // no trailing comma.
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Serialises the entry to JSON, writes it to a temp file in the files directory and renames
     * that file onto the data file, so the data file is replaced in one step rather than written
     * in place; JSON and IO failures are caught and not reported.
     */
    public void writeEntry(ke.a_2 entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.a);
            jSONObject.put("Status", w.g_2.f(entry.b));
            jSONObject.put("AuthToken", entry.c);
            jSONObject.put("RefreshToken", entry.d);
            jSONObject.put("TokenCreationEpochInSecs", entry.f);
            jSONObject.put("ExpiresInSecs", entry.e);
            jSONObject.put("FisError", entry.g);
            bd.g_2 app = (bd.g_2) second;
            app.a();
            File file = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(jSONObject.toString().getBytes("UTF-8"));
            stream.close();
            if (!file.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {}
    }

    /**
     * Messages without a name are ignored; params tagged _o = clx go to the receiver in first and
     * all others go to second, and a missing params bundle counts as empty, which routes it to
     * second; a null receiver is skipped.
     */
    public void onMessageReceived(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            nd.b_2 receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = (vi.c_2) first;
            } else {
                receiver = (n7.d_2) second;
            }
            if (receiver != null) {
                receiver.t(string, params);
            }
        }
    }

    /**
     * Reads the whole data file in 16384-byte chunks and parses it as JSON; a missing, unreadable
     * or malformed file becomes an empty object, so every field takes its default: null strings, 0
     * numbers and status index 0.
     */
    public ke.a_2 readEntry() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getDataFile())) {
                while (true) {
                    int read = fileInputStream.read(bytes, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bytes, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int statusIndex = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long creationTime = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = jSONObject.optLong("ExpiresInSecs", 0L);
        String error = jSONObject.optString("FisError", null);
        // The stored status is an index into w.g_2.g(5), and an index outside that array's bounds
        // throws ArrayIndexOutOfBoundsException.
        int status = w.g_2.g(5)[statusIndex];
        // A zero entry is treated as a missing status and rejected.
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // expiresIn is passed before creationTime; keep this order if the fields change.
        return new ke.a_2(fid, status, authToken, refreshToken, expiresIn, creationTime, error);
    }

    /**
     * Gives the executor in second a new task built from the processor in first, the id, false and
     * the reason.
     */
    public void stopWork(b6.k_2 workSpecId, int reason) {
        ((pe.n_2) second).g(new k6.m_2((b6.f_2) first, workSpecId, false, reason));
    }

    /**
     * Reads MOE_LAST_IN_APP_SHOWN_TIME (0 when the store has no preferences), divides it by 1000
     * and writes the result back under the same key, so 1700000 becomes 1700.
     */
    public void updateLastInAppShownTime() {
        LinkedHashMap instances = yg.c_2.a;
        j6.l_2 store = yg.c_2.b((Context) first, (fg.m_2) second);
        SharedPreferences preferences = (SharedPreferences) store.b;
        store.w("MOE_LAST_IN_APP_SHOWN_TIME", (preferences != null ? preferences.getLong("MOE_LAST_IN_APP_SHOWN_TIME", 0L) : 0L) / 1000);
    }
}
