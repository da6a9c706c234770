/*
 * Groups many small, unrelated helpers in one class that stores an int tag and two untyped slots,
 * first and second, filled differently by each constructor. Each method casts first and second to
 * the types its matching constructor stores, so a method called on a holder built for another
 * purpose fails with a ClassCastException. The jobs include depth-first positioning callbacks over
 * a layout tree, building a view-to-window transform, adding emoji spans, capping reusable slots
 * per key, applying text edit batches, scheduling background work, loading bitmaps through a
 * static cache, and querying work tags. A recursive expression interpreter in evaluateNode reaches
 * its nested calls through the holder stored in state.secondary, not through this.
 */
package app.core2;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiExtractEditText;
import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import app.dispatch2.DeferredCall;
import app.dispatch2.DelegatingNodeBase;
import app.dispatch2.LayoutStatus;
import app.dispatch2.LayoutTreeNode;
import app.dispatch2.NodeOps;
import app.dispatch2.PositionAwareNode;

import app.nodes.ModifierNodeBase;
import app.vector.ItemVector;

import app.ui.slot.MatrixMath;
import app.ui.slot.WindowMatrixCalculator;

import app.analytics2.ConnectorCallback;
import app.analytics2.ServiceConnector;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i;
import com.google.android.gms.internal.measurement.j;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.z3_2;

import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;
import app.resource.AnalyticsUtils;
import app.init.StorageCleaner;
import app.dispatch.TaggedHandler;
import app.auth3.AuthPreferences;
import app.worker.WorkerFactory;
import app.data.StateHolder;
import app.transport.backend.BackendRegistry;
import logging.ErrorReporter;
import app.helpers.AppUtilsKt;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.CancelWorkRunnable;

import graphics.MatrixConversions;
import graphics.MatrixOps;

import io.solvevia.android.App;
import io.solvevia.android.worker.TreatSubscriptionsWorker;

import app.attachments.AttachmentPreviews;
import binding.BindingRoot;
import app.capture.ContentCaptureHelper;
import support.NullChecks;
import app.collections.ArrayUtils;
import collections.ListUtils;
import app.components.ComponentSource;
import kotlinx.coroutines.CoroutineDispatcher;
import app.crash.BreadcrumbQueue;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.edit.CursorPosition;
import app.edit.EditOperation;
import app.edit.TextEditBuffer;
import app.edit.debug.EditOperationFormatter;
import app.emoji.EmojiMetadata;
import app.emoji.EmojiSpanImpl;
import app.emoji.EmojiSpannable;
import app.emoji.SpannableHelper;
import app.emoji.config.SpanFactory;
import app.emoji.text.EmojiEditableFactory;
import app.emoji.text.EmojiTextWatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.gmscore.AvailabilityService;
import app.helpers.DateUtils;
import app.identity.IdentityConfig;
import app.images.CacheLogMessage;
import app.images.ImageCache;
import app.images.cache.CacheHitMessage;
import app.images.load.LoadMessage;
import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;
import app.jobs.IndexedAction;
import app.os.MainThreadHandler;
import app.saving.SaveScope;
import app.saving.StateSaver;
import app.sdk.CountFormat;
import model.SdkInstance;
import app.sdk.logging.SdkLogger;
import app.settings.AppSettings;
import app.slots.SlotIdSet;
import app.slots.SlotReusePolicy;
import app.strings.StringConcat;
import app.support.KotlinSupport;
import app.sync.UserSettingsSync;
import app.tasks.AsyncResult;
import app.tasks.AsyncResultImpl;
import app.tasks.AsyncResults;
import app.tasks.ResultContinuation;
import app.tasks.SuccessHandler;
import app.text.AnnotatedText;
import app.text.TextSelectionRange;
import app.text.checks.TextChecks;
import app.textrange.TextRanges;
import repository.UserRepository;

import ipc.DirectExecutor;
import ipc.RpcBundleHandler;
import ipc.RpcClient;

import ui.dots.DotsPager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TaggedHolder
        implements SlotReusePolicy, WindowMatrixCalculator, InsetsListener, DotsPager, ResultContinuation,
        SpannableHelper, SuccessHandler, ComponentSource, StateSaver, BindingRoot {

    /**
     * Read only by toString, where the value 26 selects the action format. No other method
     * branches on it, so it records which constructor built the holder rather than changing
     * behaviour.
     */
    public final int kind;
    /**
     * The meaning and type depend entirely on the constructor used. The field is mutable because
     * handleEmoji and applyEditCommands replace it with the value they build.
     */
    public Object first;
    /**
     * Like first, its type depends on the constructor. Most methods cast it to a single concrete
     * type, so it must have been set to that type before they run.
     */
    public Object second;

    /**
     * Stores both slots as given. The four-argument constructor further down takes the same two
     * values in the opposite parameter order, so callers must check which overload they use.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Walks a layout subtree depth first. For each node that qualifies it finds every modifier
     * node carrying bit 256 and calls onPositioned on it with its coordinator. It then clears the
     * node's positionDispatchPending flag and recurses into each child. A node that fails the
     * checks still has its flag cleared, and its children are still visited.
     */
    public static void updateNodeTree(LayoutTreeNode layoutNode) {
        LayoutStatus st = layoutNode.layoutStatus;
        // All five conditions must hold: state 5, no pending measure, no pending layout, not
        // deactivated, and attached. If any one fails, the node's own callbacks are skipped but
        // the traversal of its children below still runs.
        if (st.state == 5 && !st.measurePending && !st.layoutPending && !layoutNode.deactivated && layoutNode.isAttached()) {
            ModifierNodeBase node2 = (ModifierNodeBase) layoutNode.nodeChain.head;
            // Tests aggregateKinds on the chain head first. When bit 256 is absent there, the
            // whole modifier chain is skipped without visiting its nodes one by one.
            if ((node2.aggregateKinds & 256) != 0) {
                for (; node2 != null; node2 = node2.child) {
                    if ((node2.kinds & 256) != 0) {
                        ModifierNodeBase currentNode = node2;
                        // Created lazily, only when a delegating node has two or more matching
                        // delegates. The tree of delegates is therefore flattened iteratively
                        // instead of by recursion.
                        ItemVector stack = null;
                        while (currentNode != null) {
                            if (currentNode instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) currentNode;
                                positionAware.onPositioned(NodeOps.requireCoordinator(positionAware, 256));
                            } else if ((currentNode.kinds & 256) != 0 && (currentNode instanceof DelegatingNodeBase)) {
                                // Counts the delegates that carry bit 256. The first match becomes
                                // the next current node directly. On the second match, that first
                                // match and the new delegate are both pushed and current is
                                // cleared, and any later matches are pushed as well. For example,
                                // matches A, C and D leave A, C and D on the stack.
                                int i10 = 0;
                                for (ModifierNodeBase delegate = ((DelegatingNodeBase) currentNode).firstDelegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 256) != 0) {
                                        i10++;
                                        if (i10 == 1) {
                                            currentNode = delegate;
                                        } else {
                                            if (stack == null) stack = new ItemVector(new ModifierNodeBase[16]);
                                            if (currentNode != null) { stack.add(currentNode); currentNode = null; }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop goes straight on
                                // with it and the stack is left untouched. With zero or several
                                // matches, control falls through, and the next node comes from the
                                // stack.
                                if (i10 == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack. It is reached after a
                            // position-aware node has been served, and also when a delegating node
                            // had zero or several matching delegates.
                            currentNode = NodeOps.pop(stack);
                        }
                    }
                    // Checked after each node of the chain. Once aggregateKinds on the current
                    // node lacks bit 256, the outer walk stops early instead of running to the end
                    // of the chain.
                    if ((node2.aggregateKinds & 256) == 0) break;
                }
            }
        }
        // Cleared after this node's own callbacks and before any child is visited, so a callback
        // that looks at this node still sees the flag set.
        layoutNode.positionDispatchPending = false;
        // Iterates the backing content array up to size rather than its full length, because the
        // array can hold unused trailing slots. The do-while is safe because the size > 0 check
        // guards it.
        ItemVector v10 = layoutNode.children();
        int i11 = v10.size;
        if (i11 > 0) {
            Object[] objArr = v10.content;
            int i12 = 0;
            do {
                updateNodeTree((LayoutTreeNode) objArr[i12]);
                i12++;
            } while (i12 < i11);
        }
    }

    /**
     * Resets the output matrix, then lets mapPointToAncestors fold in every ancestor's scroll,
     * offset and transform. It relies on the scratch float[] and int[2] stored by the float[]
     * constructor.
     */
    @Override
    public void calculateMatrixToWindow(View view, float[] fArr) {
        MatrixOps.reset(fArr);
        mapPointToAncestors(view, fArr);
    }

    /**
     * Restores state by calling the one-argument function in second. It pairs with save, which
     * calls the two-argument function in first, so the holder must be built with those two
     * lambdas.
     */
    @Override
    public Object restore(Object arg) {
        return ((Function1) this.second).invoke(arg);
    }

    /**
     * Saves state by calling the two-argument function in first with the save scope and the value.
     */
    @Override
    public Object save(SaveScope scope, Object arg2) {
        return ((Function2) this.first).invoke(scope, arg2);
    }

    /**
     * Always returns true, so processing of later emoji continues. When bit 4 of metadata.flags is
     * set, no span is added. Otherwise the text is wrapped once into an EmojiSpannable kept in
     * first, and a span is set over the range i10 to i11. getResult later returns that wrapper.
     */
    @Override
    public boolean handleEmoji(CharSequence charSequence, int i10, int i11, EmojiMetadata metadata) {
        if ((metadata.flags & 4) > 0) {
            return true;
        }
        // Created lazily on the first emoji that needs a span. Input that is already Spannable is
        // wrapped directly, and any other CharSequence is first copied into a SpannableString.
        if ((EmojiSpannable) this.first == null) {
            this.first = new EmojiSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.second).getClass();
        // Built directly from the metadata. The span factory in second is only dereferenced above,
        // which fails fast if it is null, and is never used to create the span.
        EmojiSpanImpl span = new EmojiSpanImpl(metadata);
        ((EmojiSpannable) this.first).setSpan(span, i10, i11, 33);
        return true;
    }

    // Keeps at most seven reusable slots per key.
    @Override
    public void retainSlots(SlotIdSet slotIds) {
        // Reused on every call and cleared first, so counts from an earlier pass never carry over.
        // The map is keyed by the value that first.b returns for each slot id.
        LinkedHashMap groupCounts = (LinkedHashMap) this.second;
        groupCounts.clear();
        Iterator iterator = slotIds.ids.iterator();
        // Survivors depend on the iteration order of slotIds.ids. For example, nine ids that all
        // map to one key keep the first seven, while the eighth and ninth are removed through
        // iterator.remove. The set's iterator must therefore support remove.
        while (iterator.hasNext()) {
            Object groupMember = iterator.next();
            Object groupName = ((androidx.compose.foundation.lazy.layout.u_2) this.first).b(groupMember);
            Integer num = (Integer) groupCounts.get(groupName);
            int count = num != null ? num : 0;
            if (count == 7) {
                iterator.remove();
            } else {
                groupCounts.put(groupName, count + 1);
            }
        }
    }

    @Override
    public boolean areCompatible(Object arg1, Object arg2) {
        androidx.compose.foundation.lazy.layout.u_2 keyFactory = (androidx.compose.foundation.lazy.layout.u_2) this.first;
        return NullChecks.areEqual(keyFactory.b(arg1), keyFactory.b(arg2));
    }

    /**
     * Applies each EditOperation to the TextEditBuffer in second, in list order. It then builds a
     * CursorPosition from the buffer's text, selection and composition, stores it in first, and
     * returns it. The value previously in first must be a CursorPosition, because its selection
     * direction is read.
     */
    public CursorPosition applyEditCommands(List list) {
        TextSelectionRange selectionRange = null;
        // Declared outside the try so that the catch block knows which command was being applied
        // when the exception was thrown.
        EditOperation cmd = null;
        try {
            int size = list.size();
            cmd = null;
            for (int i10 = 0; i10 < size; i10++) {
                cmd = (EditOperation) list.get(i10);
                cmd.applyTo((TextEditBuffer) this.second);
            }
        } catch (Exception e) {
            // The message records the buffer length, composition and selection, then lists the
            // commands. The formatter receives the failing command, and the original exception is
            // kept as the cause.
            StringBuilder b = new StringBuilder();
            int length = ((TextEditBuffer) this.second).text.length();
            String composition = String.valueOf(((TextEditBuffer) this.second).composition());
            TextEditBuffer obj2 = (TextEditBuffer) this.second;
            b.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + TextSelectionRange.describe(TextRanges.pack(obj2.selectionStart, obj2.selectionEnd)) + "):");
            b.append('\n');
            EditOperationFormatter formatter = new EditOperationFormatter(cmd, this);
            ListUtils.joinTo(list, b, formatter, 60);
            String message = b.toString();
            // The result is turned into a RuntimeException, so any failure in a batch reaches the
            // caller unchecked. Buffer changes made before the failure are not rolled back here.
            NullChecks.checkResultNotNull("StringBuilder().apply(builderAction).toString()", message);
            throw new RuntimeException(message, e);
        }
        TextEditBuffer buffer = (TextEditBuffer) this.second;
        // getClass here only forces a null check on the buffer before its text is read.
        buffer.getClass();
        AnnotatedText fVar = new AnnotatedText(6, buffer.text.toString(), null);
        buffer = (TextEditBuffer) this.second;
        long packed = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd);
        TextSelectionRange fieldSelection = new TextSelectionRange(packed);
        // Keeps the direction of the previous selection. If the old selection was reversed, the
        // new start and end are swapped. For example, buffer selection 2..5 with a reversed old
        // selection is stored as pack(5, 2).
        if (!TextSelectionRange.isReversed(((CursorPosition) this.first).selection)) {
            selectionRange = fieldSelection;
        }
        long selection = selectionRange != null
                ? selectionRange.packedValue
                : TextRanges.pack(TextSelectionRange.end(packed), TextSelectionRange.start(packed));
        TextSelectionRange comp = ((TextEditBuffer) this.second).composition();
        CursorPosition cursorPos = new CursorPosition(fVar, selection, comp);
        this.first = cursorPos;
        return cursorPos;
    }

    @Override
    public Object get() {
        // Builds a new BackendRegistry on every call and caches nothing. The Context comes from
        // the StorageCleaner in first, and the component holder comes from the handler in second.
        Object obj = ((StorageCleaner) this.first).value;
        return new BackendRegistry((Context) obj,
                (ComponentHolder2) ((TaggedHandler) this.second).get());
    }

    @Override
    public Object getResult() {
        // Returns the wrapper that handleEmoji placed in first. If no span was ever added, first
        // still holds whatever the constructor stored.
        return (EmojiSpannable) this.first;
    }

    @Override
    public View getRoot() {
        // first must hold a LinearLayout, or the cast fails.
        return (LinearLayout) this.first;
    }

    /**
     * Cancels the previously recorded TreatSubscriptionsWorker request, if there is one, then
     * enqueues a new one-time request. The request waits a delay read from preferences, needs a
     * connected network, and retries with linear backoff. The holder must come from the Context
     * and AuthPreferences constructor, and the Context must be the App instance.
     */
    public void scheduleTreatSubscriptionsWork() {
        Context l10 = (Context) this.first;
        // The delay is stored in seconds and defaults to 3, which becomes 3000 ms below.
        long delaySec = ((AuthPreferences) this.second).prefs.getLong("KEY_ACTION_DELAY", 3L);
        WorkManagerImpl instance = WorkManagerImpl.getInstance(l10);
        NullChecks.checkResultNotNull("getInstance(...)", instance);
        UUID previousRequestId = TreatSubscriptionsWorker.currentRequestId;
        if (previousRequestId != null) {
            // Cancellation runs on WorkManager's task executor and is not awaited before the new
            // request is enqueued.
            CancelWorkRunnable cancelTask = CancelWorkRunnable.forId(previousRequestId, instance);
            instance.getWorkTaskExecutor().executeOnTaskThread(cancelTask);
        }

        OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(TreatSubscriptionsWorker.class);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        NullChecks.checkParamNotNull("timeUnit", timeUnit);
        long delayMillis = timeUnit.toMillis(delaySec);
        WorkSpec spec = workRequest.getWorkSpec$work_runtime_release();
        spec.initialDelay = delayMillis;
        long now = System.currentTimeMillis();
        // Rejects a delay that would overflow once added to the current time. For example, with
        // now near Long.MAX_VALUE, any delay of at least the remaining headroom throws.
        if (Long.MAX_VALUE - now <= spec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        } else {
            Set tags = ListUtils.toSet(new LinkedHashSet<>());
            // Only the network requirement is set, to CONNECTED. The other flags are false, the
            // two long limits are -1, and the trigger set is empty.
            Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, tags);
            workRequest.getWorkSpec$work_runtime_release().constraints = constraints;
            // From here on, the values are read in milliseconds, so the 10000 below means 10,000
            // ms.
            timeUnit = TimeUnit.MILLISECONDS;
            NullChecks.checkParamNotNull("timeUnit", timeUnit);
            workRequest.setBackoffCriteriaSet$work_runtime_release(true);
            spec = workRequest.getWorkSpec$work_runtime_release();
            spec.backoffPolicy = BackoffPolicy.LINEAR;
            // With MILLISECONDS this stays 10000, so neither warning fires. coerceIn keeps it
            // inside the 10,000 ms to 18,000,000 ms range, which is 10 seconds to 5 hours.
            long backoffMillis = timeUnit.toMillis(10000L);
            String tag = Logger.tagWithPrefix("WorkSpec");
            if (backoffMillis > 18000000L) {
                Logger.get().warning(tag, "Backoff delay duration exceeds maximum value");
            }

            if (backoffMillis < 10000L) {
                Logger.get().warning(tag, "Backoff delay duration less than minimum value");
            }

            spec.backoffDelayDuration = AppUtilsKt.coerceIn(backoffMillis, 10000L, 18000000L);
            OneTimeWorkRequest builtRequest = workRequest.build();

            // A ClassCastException is thrown here if the context is not the App instance.
            App appEntry = (App) l10;
            // The id is recorded only when the configured worker factory is a WorkerFactory.
            // Otherwise the next call has no id to cancel, and the earlier request keeps running.
            if (appEntry.createWorkerConfiguration().getWorkerFactory() instanceof WorkerFactory) {
                TreatSubscriptionsWorker.currentRequestId = builtRequest.getId();
            }

            instance.enqueue(builtRequest);
        }
    }

    /**
     * cacheStrategy 1 reads from and writes to the static ImageCache.CACHE, keyed by url, and any
     * other accepted value skips the cache. A blank url or a failed download returns null, and a
     * failed download is never cached.
     */
    public Bitmap loadBitmap(String url, int cacheStrategy) {
        ImageCache imageCache = (ImageCache) this.second;
        SdkInstance sdkInstance = (SdkInstance) this.first;
        KotlinSupport.checkEnumParam("cacheStrategy", cacheStrategy);
        if (TextChecks.isBlank(url)) {
            // Logs and gives up before any cache lookup or network access.
            SdkLogger.log(sdkInstance.logger, 0, new CacheLogMessage(18, this), 3);
            return null;
        }
        if (cacheStrategy == 1) {
            imageCache.getClass();
            // CACHE is static, so every ImageCache instance shares the same hits.
            Bitmap cached = (Bitmap) ImageCache.CACHE.get(url);
            SdkLogger.log(imageCache.sdkInstance.logger, 0, new CacheHitMessage(imageCache, url, cached, 9), 3);
            if (cached != null) {
                return cached;
            }
        }
        SdkLogger.log(sdkInstance.logger, 0, new LoadMessage(6, this, url), 3);
        // Reached on a cache miss, or whenever the strategy is not 1, so those strategies download
        // on every call.
        Bitmap bitmap = DateUtils.downloadBitmap(url);
        if (bitmap == null) {
            return null;
        }
        if (cacheStrategy == 1) {
            imageCache.getClass();
            ImageCache.CACHE.put(url, bitmap);
            SdkLogger.log(imageCache.sdkInstance.logger, 0, new DeferredCall(24, imageCache, url), 3);
        }
        return bitmap;
    }

    public int getPageCount() {
        RecyclerView.Adapter adapter = ((ViewPager2) this.second).getAdapter();
        // Returns 0 while the pager has no adapter instead of failing.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public InsetsSnapshot applyWindowInsets(View v, InsetsSnapshot insets) {
        com.google.android.material.internal.q_2 factory = (com.google.android.material.internal.q_2) this.first;
        com.google.android.material.internal.r_2 initialPadding = (com.google.android.material.internal.r_2) this.second;
        // Gives the callee a fresh copy of the stored initial padding on each call. Changes made
        // while applying insets therefore never alter the saved original, and every pass starts
        // from the same values.
        com.google.android.material.internal.r_2 paddingApplied = new com.google.android.material.internal.r_2();
        paddingApplied.a = initialPadding.a;
        paddingApplied.b = initialPadding.b;
        paddingApplied.c = initialPadding.c;
        paddingApplied.d = initialPadding.d;
        return factory.m(v, insets, paddingApplied);
    }

    @Override
    public Object processAppMessage(AsyncResult task) {
        RpcClient processor = (RpcClient) this.first;
        Bundle extras = (Bundle) this.second;

        processor.getClass();
        if (!task.isSuccessful()) {
            return task;
        } else {
            BaseBundle payload = (Bundle) task.getResult();

            if (payload != null && payload.containsKey("google.messenger")) {
                return processor.send(extras).continueWith(DirectExecutor.INSTANCE, RpcBundleHandler.secondaryInstance);
            } else {
                return task;
            }
        }
    }

    @Override
    public AsyncResultImpl sendCachedReports(Object payload) {
        AppSettings attachmentSettings = (AppSettings) payload;
        QueryCallable callable = (QueryCallable) this.second;

        if (attachmentSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return AsyncResults.forValue(null);
        }
        UserSettingsSync settingsSync = (UserSettingsSync) callable.settingsSync;
        BreadcrumbQueue dailyCacheCleaner = (BreadcrumbQueue) settingsSync.target;
        // Prepared before the pending reports are submitted to the executor in first. The send
        // signal is then completed after the submission.
        BreadcrumbQueue.prepare((BreadcrumbQueue) settingsSync.target);
        dailyCacheCleaner.pendingReports.submit(null, (Executor) this.first);
        dailyCacheCleaner.sendSignal.trySetResult(null);

        return AsyncResults.forValue(null);
    }

    /**
     * Returns the distinct tags stored for one work spec id, in cursor order. A null id is bound
     * as SQL NULL. Null tag values appear as null entries in the list.
     */
    public ArrayList queryTagsForWorkSpec(String workId) {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);

        if (workId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workId);
        }

        // Room's guard against running this blocking query while a suspending transaction is
        // active on this thread.
        database.assertNotSuspendingTransaction();

        // The false argument asks Room not to copy the cursor into memory, so it must be closed
        // below.
        Cursor rawCursor = DBUtil.query(database, statement, false, null);

        ArrayList list;
        try {
            // Sized from the row count so the list does not grow while it is filled.
            int i10 = rawCursor.getCount();
            list = new ArrayList<>(i10);

            while (rawCursor.moveToNext()) {
                list.add(rawCursor.isNull(0) ? null : rawCursor.getString(0));
            }
        } finally {
            // Closing the cursor and releasing the pooled statement both happen even if reading a
            // row throws, so the statement returns to Room's pool.
            rawCursor.close();
            statement.release();
        }

        return list;
    }

    public AutofillId createAutofillId(long virtualChildId) {
        // ContentCaptureSession exists only from API 29, so older devices get null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession captureSession = (ContentCaptureSession) this.first;
            StorageCleaner storageCleaner = AttachmentPreviews.autofillIdOf((View) this.second);
            // Throws a NullPointerException when the view in second yields no autofill id holder,
            // instead of passing null on to the session.
            Objects.requireNonNull(storageCleaner);
            return ContentCaptureHelper.newAutofillId(captureSession, (AutofillId) storageCleaner.value, virtualChildId);
        }

        return null;
    }

    public void setCardContentPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        // The given insets become the shadow bounds. The view padding is then set to those insets
        // plus the user content padding. For example, a left inset of 4 with a content padding of
        // 8 gives a left padding of 12.
        androidx.cardview.widget.CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom);
        Rect contentRect = androidx.cardview.widget.CardViewAccess.contentPadding(cardView);
        int totalLeft = left + contentRect.left;
        int totalTop = top + contentRect.top;
        int totalRight = right + contentRect.right;
        int totalBottom = bottom + contentRect.bottom;

        androidx.cardview.widget.CardViewAccess.setPadding(cardView, totalLeft, totalTop, totalRight, totalBottom);
    }

    /**
     * Recurses to the top-most view first, so transforms are folded in from the outermost ancestor
     * inward. Each level applies its negated scroll, then its offset, then its own matrix when it
     * is not the identity. The float[] in first is a scratch matrix overwritten at each step, so
     * one holder must not be used by two mappings at once.
     */
    public void mapPointToAncestors(View view, float[] points) {
        float[] matrix = (float[]) this.first;
        ViewParent ancestor = view.getParent();

        if (ancestor instanceof View) {
            // Adds the parent's transforms before this view's own. For example, a child with left
            // 10, top 20 and scrollX 5 then adds translations (-5, 0) and (10, 20).
            mapPointToAncestors((View) ancestor, points);
            final float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();

            MatrixOps.reset(matrix);
            MatrixOps.translate(matrix, scrollX, scrollY);
            MatrixMath.multiply(points, matrix);

            float left = (float) view.getLeft();
            float top = (float) view.getTop();

            MatrixOps.reset(matrix);
            MatrixOps.translate(matrix, left, top);
            MatrixMath.multiply(points, matrix);
        } else {
            // The top view has no View parent, so its window location, written into the int[2] in
            // second, replaces left and top as its offset.
            int[] coordinate = (int[]) this.second;
            view.getLocationInWindow(coordinate);
            final float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();

            MatrixOps.reset(matrix);
            MatrixOps.translate(matrix, scrollX, scrollY);
            MatrixMath.multiply(points, matrix);

            float left = (float) coordinate[0];
            float top = (float) coordinate[1];

            MatrixOps.reset(matrix);
            MatrixOps.translate(matrix, left, top);
            MatrixMath.multiply(points, matrix);
        }

        Matrix viewMatrix = view.getMatrix();
        // Skipped for an identity matrix, which would not change the points anyway.
        if (!viewMatrix.isIdentity()) {
            MatrixConversions.setFrom(viewMatrix, matrix);
            MatrixMath.multiply(points, matrix);
        }
    }

    // Evaluates a command node by dispatching on the group of the registered handler.
    public o_2 evaluateNode(StateHolder state, o_2 node) {
        // Maps command names to handlers, and is filled by registerFunctions. A name missing from
        // the map falls back to the handler in second. The group number b of the chosen handler
        // selects the branch below.
        HashMap commandHandlers = (HashMap) this.first;
        n0_2.h(state);
        // Only r_2 nodes are interpreted. Any other node is returned unchanged at the end of the
        // method.
        if (node instanceof r_2) {
            r_2 functionExpr = (r_2) node;
            ArrayList argument = functionExpr.b;
            String callee = functionExpr.a;
            t_2 handler;
            if (commandHandlers.containsKey(callee)) {
                handler = (t_2) commandHandlers.get(callee);
            } else {
                handler = (t_2) this.second;
            }
            o_2 result;
            evaluation:
            switch (handler.b) {
                case 0:
                    // The bitwise group evaluates its operands, converts each through n0_2.j to an
                    // int, and wraps the int result, widened to double, in an h_2.
                    switch (n0_2.b(callee)) {
                        case BITWISE_AND: {
                            n0_2.f(f0_2.BITWISE_AND, 2, argument);
                            int left = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            Double value = (double) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) & left);
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_LEFT_SHIFT: {
                            n0_2.f(f0_2.BITWISE_LEFT_SHIFT, 2, argument);
                            int left = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            // Only the low five bits of the shift count are used. For example, a
                            // shift by 33 acts as a shift by 1, so 1 << 33 yields 2.
                            Double value = (double) (left << (int) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) & 0x1fL));
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_NOT: {
                            n0_2.f(f0_2.BITWISE_NOT, 1, argument);
                            Double value = (double) ~n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_OR: {
                            n0_2.f(f0_2.BITWISE_OR, 2, argument);
                            int left = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            Double value = (double) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) | left);
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_RIGHT_SHIFT: {
                            n0_2.f(f0_2.BITWISE_RIGHT_SHIFT, 2, argument);
                            int left = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            Double value = (double) (left >> (int) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) & 0x1fL));
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_UNSIGNED_RIGHT_SHIFT: {
                            n0_2.f(f0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, argument);
                            // Masks the left operand to its low 32 bits as a long, so a negative
                            // value shifts in zeros. For example, -1 >>> 28 becomes 4294967295 >>>
                            // 28, which is 15.
                            long leftUnsigned = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j()) & 0xffffffffL;
                            Double value = (double) (leftUnsigned >>> (int) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) & 0x1fL));
                            result = new h_2(value);
                            break;
                        }
                        case BITWISE_XOR: {
                            n0_2.f(f0_2.BITWISE_XOR, 2, argument);
                            int left = n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j());
                            Double value = (double) (n0_2.j(((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j()) ^ left);
                            result = new h_2(value);
                            break;
                        }
                        default:
                            // handler.c runs for an unmatched name. If it returns normally, throw
                            // null raises a NullPointerException, so no unknown command ever
                            // yields a result.
                            handler.c(callee);
                            throw null;
                    }
                    break;

                case 1: {
                    // Both operands are always evaluated, left before right, before any comparison
                    // runs.
                    n0_2.g(n0_2.b(callee).name(), 2, argument);
                    o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                    o_2 b = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                    boolean matches;
                    switch (n0_2.b(callee)) {
                        case EQUALS:
                            matches = t_2.d(a, b);
                            break;
                        case GREATER_THAN:
                            // GREATER_THAN and GREATER_THAN_EQUALS call the same helpers as
                            // LESS_THAN and LESS_THAN_EQUALS with the operands swapped, so only
                            // one ordering routine per case is needed.
                            matches = t_2.f(b, a);
                            break;
                        case GREATER_THAN_EQUALS:
                            matches = t_2.g(b, a);
                            break;
                        case IDENTITY_EQUALS:
                            matches = n0_2.i(a, b);
                            break;
                        case IDENTITY_NOT_EQUALS:
                            matches = !n0_2.i(a, b);
                            break;
                        case LESS_THAN:
                            matches = t_2.f(a, b);
                            break;
                        case LESS_THAN_EQUALS:
                            matches = t_2.g(a, b);
                            break;
                        case NOT_EQUALS:
                            matches = !t_2.d(a, b);
                            break;
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    if (matches) {
                        // The comparison result is one of the two shared constants o_2.n and
                        // o_2.o, never a new object.
                        result = o_2.n;
                        break;
                    }
                    result = o_2.o;
                    break;
                }

                case 2:
                    switch (n0_2.b(callee)) {
                        case APPLY: {
                            // Expects exactly three arguments: target, name and argument list. The
                            // list must evaluate to an f_2 and the name must not be empty, or an
                            // IllegalArgumentException is thrown before target.n runs.
                            n0_2.f(f0_2.APPLY, 3, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            o_2 target = evaluator.evaluateNode(state, (o_2) argument.get(0));
                            String function = evaluator.evaluateNode(state, (o_2) argument.get(1)).l();
                            o_2 params = evaluator.evaluateNode(state, (o_2) argument.get(2));
                            if (!(params instanceof f_2)) {
                                throw new IllegalArgumentException(StringConcat.join("Function arguments for Apply are not a list found ",
                                        params.getClass().getCanonicalName()));
                            }
                            if (function.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            result = target.n(function, state, ((f_2) params).v());
                            break;
                        }
                        case BLOCK:
                            // Runs the raw argument nodes as a sequence in a child of the current
                            // state.
                            result = state.createChild().evaluateAll(new f_2(argument));
                            break;
                        case BREAK:
                            n0_2.f(f0_2.BREAK, 0, argument);
                            result = o_2.l;
                            break;
                        case CASE:
                        case DEFAULT:
                            // An empty argument list, or a first argument that does not evaluate
                            // to an f_2, yields o_2.i instead of running anything.
                            if (!argument.isEmpty()) {
                                o_2 arg = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                                if (arg instanceof f_2) {
                                    result = state.evaluateAll((f_2) arg);
                                    break;
                                }
                            }
                            result = o_2.i;
                            break;
                        case CONTINUE:
                            n0_2.f(f0_2.BREAK, 0, argument);
                            result = o_2.k;
                            break;
                        case DEFINE_FUNCTION: {
                            n0_2.k(f0_2.DEFINE_FUNCTION, 2, argument);
                            // The function built by t_2.b is both returned and bound in the state
                            // under its a name.
                            p_2 function = t_2.b(state, argument);
                            result = function;
                            String name = function.a;
                            if (name == null) {
                                state.assign("", result);
                                break;
                            }
                            state.assign(name, result);
                            break;
                        }
                        case FN:
                            result = t_2.b(state, argument);
                            break;
                        case IF: {
                            // Both branch nodes are evaluated before the condition is tested. They
                            // produce lists that are then run through evaluateAll, so a branch
                            // that does not evaluate to an f_2 fails the cast.
                            n0_2.k(f0_2.IF, 2, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            o_2 condition = evaluator.evaluateNode(state, (o_2) argument.get(0));
                            o_2 then = evaluator.evaluateNode(state, (o_2) argument.get(1));
                            o_2 otherwise = null;
                            if (argument.size() > 2) {
                                otherwise = evaluator.evaluateNode(state, (o_2) argument.get(2));
                            }
                            u_2 undefined = o_2.i;
                            if (condition.e()) {
                                result = state.evaluateAll((f_2) then);
                            } else if (otherwise != null) {
                                result = state.evaluateAll((f_2) otherwise);
                            } else {
                                result = undefined;
                            }
                            // Only control values (return/break/continue) leave the branch.
                            if (result instanceof i) {
                                break;
                            }
                            result = undefined;
                            break;
                        }
                        case QUOTE:
                            // Returns the argument nodes unevaluated, wrapped in an f_2.
                            result = new f_2(argument);
                            break;
                        case RETURN: {
                            // A bare return yields the constant o_2.m. With a value, it yields an
                            // i whose b string is "return".
                            if (argument.isEmpty()) {
                                result = o_2.m;
                                break;
                            }
                            n0_2.f(f0_2.RETURN, 1, argument);
                            o_2 returnValue = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            result = new i("return", returnValue);
                            break;
                        }
                        case SWITCH: {
                            // Argument one is the switch value, two is the list of case
                            // conditions, and three is the list of statements. Once a case
                            // matches, matchFound makes every later statement run without
                            // comparing, until a "break" result.
                            n0_2.f(f0_2.SWITCH, 3, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            o_2 switchValue = evaluator.evaluateNode(state, (o_2) argument.get(0));
                            o_2 caseConditions = evaluator.evaluateNode(state, (o_2) argument.get(1));
                            o_2 caseStatements = evaluator.evaluateNode(state, (o_2) argument.get(2));
                            if (!(caseConditions instanceof f_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            }
                            if (!(caseStatements instanceof f_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                            f_2 conditionList = (f_2) caseConditions;
                            f_2 statementList = (f_2) caseStatements;
                            boolean matchFound = false;
                            cases:
                            {
                                for (int index = 0; index < conditionList.k(); index++) {
                                    // For example, with conditions [1, 2, 3] and value 2,
                                    // statement 2 runs and statement 3 follows without a
                                    // comparison. If statement 3 yields "break", the default is
                                    // skipped.
                                    if (matchFound || switchValue.equals(evaluator.evaluateNode(state, conditionList.c(index)))) {
                                        result = evaluator.evaluateNode(state, statementList.c(index));
                                        if (result instanceof i) {
                                            // An i result other than "break" leaves the whole
                                            // evaluation with that value. A "break" only ends the
                                            // switch, which then yields o_2.i.
                                            if (!((i) result).b.equals("break")) {
                                                break evaluation;
                                            }
                                            break cases;
                                        }
                                        matchFound = true;
                                    }
                                }
                                // An extra trailing statement acts as the default. It runs
                                // whenever no "break" stopped the cases, including after a
                                // fall-through. A "return" or "continue" from it propagates
                                // outward.
                                if (conditionList.k() + 1 == statementList.k()) {
                                    result = evaluator.evaluateNode(state, statementList.c(conditionList.k()));
                                    if (result instanceof i) {
                                        String rtype = ((i) result).b;
                                        if (rtype.equals("return") || rtype.equals("continue")) {
                                            break evaluation;
                                        }
                                    }
                                }
                            }
                            result = o_2.i;
                            break;
                        }
                        case TERNARY: {
                            n0_2.f(f0_2.TERNARY, 3, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            // Only the chosen branch is evaluated.
                            if (evaluator.evaluateNode(state, (o_2) argument.get(0)).e()) {
                                result = evaluator.evaluateNode(state, (o_2) argument.get(1));
                                break;
                            }
                            result = evaluator.evaluateNode(state, (o_2) argument.get(2));
                            break;
                        }
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    break;

                case 3:
                    switch (n0_2.b(callee)) {
                        case AND: {
                            n0_2.f(f0_2.AND, 2, argument);
                            // Short-circuits and returns an operand itself, not a boolean. If the
                            // left value is falsy it is the result, and the right side is never
                            // evaluated.
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            if (!result.e()) {
                                break;
                            }
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            break;
                        }
                        case NOT: {
                            n0_2.f(f0_2.NOT, 1, argument);
                            // Unlike AND and OR, this always yields a new g_2 holding the negated
                            // truthiness.
                            Boolean negated = !((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).e();
                            result = new g_2(negated);
                            break;
                        }
                        case OR: {
                            n0_2.f(f0_2.OR, 2, argument);
                            // Mirrors AND: a truthy left operand is returned as it is, and the
                            // right side is skipped.
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            if (result.e()) {
                                break;
                            }
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            break;
                        }
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    break;

                case 4:
                    switch (n0_2.b(callee)) {
                        case FOR_IN: {
                            // Expects three arguments: a q_2 variable name, the iterable, and the
                            // body. The name is redeclared in the same state on each pass, so the
                            // last value stays visible after the loop.
                            n0_2.f(f0_2.FOR_IN, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            Iterator iter = iterable.g();
                            // A null iterator means no passes, and the result is o_2.i.
                            if (iter != null) {
                                while (iter.hasNext()) {
                                    state.declare(varName, (o_2) iter.next());
                                    o_2 bodyResult = state.evaluateAll((f_2) body);
                                    if (bodyResult instanceof i) {
                                        i control = (i) bodyResult;
                                        result = control;
                                        String rtype = control.b;
                                        // A "break" ends the loop with o_2.i, and a "return"
                                        // leaves the evaluation with that i. Any other i, such as
                                        // "continue", just goes on to the next item.
                                        if ("break".equals(rtype)) {
                                            result = o_2.i;
                                            break evaluation;
                                        }
                                        if ("return".equals(rtype)) {
                                            break evaluation;
                                        }
                                    }
                                }
                            }
                            result = o_2.i;
                            break;
                        }
                        case FOR_IN_CONST: {
                            n0_2.f(f0_2.FOR_IN_CONST, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            // Leaves the iteration to t_2.a, passing an object that binds the name
                            // in the given state. Its false argument is what sets it apart from
                            // the other loop binders.
                            result = t_2.a(new UserSettingsSync(5, state, varName, false), iterable.g(), body);
                            break;
                        }
                        case FOR_IN_LET: {
                            n0_2.f(f0_2.FOR_IN_LET, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            Iterator iter = iterable.g();
                            if (iter != null) {
                                while (iter.hasNext()) {
                                    o_2 curr = (o_2) iter.next();
                                    // Each pass declares the variable in a fresh child state, so
                                    // each iteration has its own binding. The outer state never
                                    // receives it.
                                    StateHolder inner = state.createChild();
                                    inner.declare(varName, curr);
                                    o_2 bodyResult = inner.evaluateAll((f_2) body);
                                    if (bodyResult instanceof i) {
                                        i control = (i) bodyResult;
                                        result = control;
                                        String rtype = control.b;
                                        if ("break".equals(rtype)) {
                                            result = o_2.i;
                                            break evaluation;
                                        }
                                        if ("return".equals(rtype)) {
                                            break evaluation;
                                        }
                                    }
                                }
                            }
                            result = o_2.i;
                            break;
                        }
                        case FOR_LET: {
                            // Expects four arguments: an initializer that must evaluate to an f_2
                            // of names, an unevaluated condition, an unevaluated step, and the
                            // body.
                            n0_2.f(f0_2.FOR_LET, 4, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            o_2 init = evaluator.evaluateNode(state, (o_2) argument.get(0));
                            if (!(init instanceof f_2)) {
                                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                            }
                            f_2 varInit = (f_2) init;
                            o_2 condition = (o_2) argument.get(1);
                            o_2 step = (o_2) argument.get(2);
                            o_2 body = evaluator.evaluateNode(state, (o_2) argument.get(3));
                            StateHolder scoped = state.createChild();
                            // Copies the current values of the named variables from the outer
                            // state into a first child scope.
                            for (int index = 0; index < varInit.k(); index++) {
                                String name = varInit.c(index).l();
                                scoped.assign(name, state.lookup(name));
                            }
                            // The condition and body run in the outer state. Only the step runs in
                            // the per-iteration child.
                            while (evaluator.evaluateNode(state, condition).e()) {
                                o_2 loopResult = state.evaluateAll((f_2) body);
                                if (loopResult instanceof i) {
                                    i control = (i) loopResult;
                                    String rtype = control.b;
                                    if ("break".equals(rtype)) {
                                        break;
                                    }
                                    if ("return".equals(rtype)) {
                                        result = control;
                                        break evaluation;
                                    }
                                }
                                // Each pass builds a new child that takes its values from the
                                // previous scope, runs the step in it, and keeps it as the scope
                                // for the next copy.
                                StateHolder iterationScope = state.createChild();
                                for (int index = 0; index < varInit.k(); index++) {
                                    String name = varInit.c(index).l();
                                    iterationScope.assign(name, scoped.lookup(name));
                                }
                                iterationScope.evaluate(step);
                                scoped = iterationScope;
                            }
                            result = o_2.i;
                            break;
                        }
                        case FOR_OF: {
                            n0_2.f(f0_2.FOR_OF, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            result = t_2.e(new LoopVariableBinder(4, state, varName), iterable, body);
                            break;
                        }
                        case FOR_OF_CONST: {
                            n0_2.f(f0_2.FOR_OF_CONST, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            result = t_2.e(new UserSettingsSync(5, state, varName, false), iterable, body);
                            break;
                        }
                        case FOR_OF_LET: {
                            n0_2.f(f0_2.FOR_OF_LET, 3, argument);
                            if (!(argument.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String varName = ((o_2) argument.get(0)).l();
                            o_2 iterable = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            o_2 body = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(2));
                            result = t_2.e(new z3_2(4, state, varName), iterable, body);
                            break;
                        }
                        case WHILE: {
                            // The arguments are ordered condition, update, first-pass condition,
                            // and body. Only the body is evaluated up front.
                            n0_2.f(f0_2.WHILE, 4, argument);
                            o_2 conditionExpr = (o_2) argument.get(0);
                            o_2 update = (o_2) argument.get(1);
                            o_2 initialCondition = (o_2) argument.get(2);
                            o_2 bodyExpr = (o_2) argument.get(3);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            o_2 body = evaluator.evaluateNode(state, bodyExpr);
                            // The first pass is guarded by its own condition and runs without the update.
                            loop:
                            {
                                if (evaluator.evaluateNode(state, initialCondition).e()) {
                                    o_2 bodyResult = state.evaluateAll((f_2) body);
                                    if (bodyResult instanceof i) {
                                        i control = (i) bodyResult;
                                        result = control;
                                        String rtype = control.b;
                                        if ("break".equals(rtype)) {
                                            // A "break" in the first pass skips the main loop
                                            // entirely. A "return" in either loop leaves the
                                            // evaluation with that i.
                                            break loop;
                                        }
                                        if ("return".equals(rtype)) {
                                            break evaluation;
                                        }
                                    }
                                }
                                while (evaluator.evaluateNode(state, conditionExpr).e()) {
                                    o_2 bodyResult = state.evaluateAll((f_2) body);
                                    if (bodyResult instanceof i) {
                                        i control = (i) bodyResult;
                                        result = control;
                                        String rtype = control.b;
                                        if ("break".equals(rtype)) {
                                            break;
                                        }
                                        if ("return".equals(rtype)) {
                                            break evaluation;
                                        }
                                    }
                                    // Runs after each body pass of the main loop. A "break" skips
                                    // it, and any other i result still lets it run.
                                    state.evaluate(update);
                                }
                            }
                            result = o_2.i;
                            break;
                        }
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    break;

                case 5:
                    switch (n0_2.b(callee)) {
                        case ADD: {
                            n0_2.f(f0_2.ADD, 2, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            o_2 b = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            // Adds the two values as numbers unless either operand is a j or a
                            // q_2. In that case their l() texts are joined into a new q_2, so h_2
                            // plus h_2 gives an h_2 and anything plus a q_2 gives a q_2.
                            if (!(a instanceof j) && !(a instanceof q_2) && !(b instanceof j) && !(b instanceof q_2)) {
                                double doubleValue = a.j();
                                Double sum = b.j() + doubleValue;
                                result = new h_2(sum);
                                break;
                            }
                            result = new q_2(StringConcat.concat(a.l(), b.l()));
                            break;
                        }
                        case DIVIDE: {
                            n0_2.f(f0_2.DIVIDE, 2, argument);
                            double doubleValue = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j();
                            // Uses double arithmetic, so dividing by zero gives Infinity or NaN
                            // instead of throwing.
                            Double value = doubleValue / ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j();
                            result = new h_2(value);
                            break;
                        }
                        case MODULUS: {
                            n0_2.f(f0_2.MODULUS, 2, argument);
                            double doubleValue = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j();
                            // Java's double remainder takes the sign of the dividend. For example,
                            // -7 % 3 gives -1.
                            Double value = doubleValue % ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j();
                            result = new h_2(value);
                            break;
                        }
                        case MULTIPLY: {
                            n0_2.f(f0_2.MULTIPLY, 2, argument);
                            double doubleValue = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j();
                            Double value = doubleValue * ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j();
                            result = new h_2(value);
                            break;
                        }
                        case NEGATE: {
                            n0_2.f(f0_2.NEGATE, 1, argument);
                            Double value = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0)).j() * -1.0;
                            result = new h_2(value);
                            break;
                        }
                        case POST_DECREMENT:
                        case POST_INCREMENT: {
                            // Evaluates argument one first and returns that value, then evaluates
                            // argument two, so the caller gets the value from before the update.
                            n0_2.g(callee, 2, argument);
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            state.evaluate((o_2) argument.get(1));
                            break;
                        }
                        case PRE_DECREMENT:
                        case PRE_INCREMENT: {
                            n0_2.g(callee, 1, argument);
                            // Only evaluates argument one and returns it. The increment or
                            // decrement must already be expressed in that node.
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            break;
                        }
                        case SUBTRACT: {
                            n0_2.f(f0_2.SUBTRACT, 2, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            // Computed as the left value plus the negated right value.
                            double negated = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1)).j() * -1.0;
                            Double value = a.j() + negated;
                            result = new h_2(value);
                            break;
                        }
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    break;

                case 6: {
                    // Calls a function that the script defined. The name must be non-empty,
                    // defined in the state, and bound to a k_2. The raw argument nodes, not their
                    // values, are passed on to k_2.a.
                    if (callee == null || callee.isEmpty() || !state.isDefined(callee)) {
                        throw new IllegalArgumentException(StringConcat.join("Command not found: ", callee));
                    }
                    o_2 function = state.lookup(callee);
                    if (!(function instanceof k_2)) {
                        throw new IllegalArgumentException(KotlinSupport.concat("Function ", callee, " is not defined"));
                    }
                    result = ((k_2) function).a(state, argument);
                    break;
                }

                default: {
                    int index = 0;
                    switch (n0_2.b(callee)) {
                        case ASSIGN: {
                            // Assigns only to a name that is already defined, and throws
                            // otherwise. It returns the assigned value.
                            n0_2.f(f0_2.ASSIGN, 2, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            if (!(a instanceof q_2)) {
                                throw new IllegalArgumentException(StringConcat.join("Expected string for assign var. got ",
                                        a.getClass().getCanonicalName()));
                            }
                            String varName = ((q_2) a).a;
                            if (!state.isDefined(varName)) {
                                throw new IllegalArgumentException(StringConcat.join("Attempting to assign undefined value ", varName));
                            }
                            result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            state.assign(varName, result);
                            break;
                        }
                        case CONST: {
                            n0_2.k(f0_2.CONST, 2, argument);
                            // Expects name and value pairs. For example, four arguments bind two
                            // constants, and an odd count is rejected before anything is declared.
                            if (argument.size() % 2 != 0) {
                                throw new IllegalArgumentException(CountFormat.append("CONST requires an even number of arguments, found ", argument.size()));
                            }
                            for (; index < argument.size() - 1; index += 2) {
                                o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(index));
                                if (!(a instanceof q_2)) {
                                    throw new IllegalArgumentException(StringConcat.join("Expected string for const name. got ",
                                            a.getClass().getCanonicalName()));
                                }
                                String name = ((q_2) a).a;
                                state.declare(name, ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(index + 1)));
                                ((HashMap) state.holder).put(name, Boolean.TRUE);
                            }
                            result = o_2.i;
                            break;
                        }
                        case CREATE_ARRAY: {
                            if (argument.isEmpty()) {
                                result = new f_2();
                                break;
                            }
                            // Evaluates the elements in order and stores them at indices 0, 1, 2
                            // and so on. An element that evaluates to an i throws.
                            f_2 arrayResult = new f_2();
                            result = arrayResult;
                            int size = argument.size();
                            int position = 0;
                            while (position < size) {
                                Object expr = argument.get(position);
                                position++;
                                o_2 element = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) expr);
                                if (element instanceof i) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                arrayResult.s(index, element);
                                index++;
                            }
                            break;
                        }
                        case CREATE_OBJECT: {
                            if (argument.isEmpty()) {
                                result = new n_2();
                                break;
                            }
                            // Takes key and value pairs. Each key is stored under its l() text,
                            // and a key or value that evaluates to an i throws.
                            if (argument.size() % 2 != 0) {
                                throw new IllegalArgumentException(
                                        CountFormat.append("CREATE_OBJECT requires an even number of arguments, found ", argument.size()));
                            }
                            n_2 objectResult = new n_2();
                            result = objectResult;
                            for (; index < argument.size() - 1; index += 2) {
                                o_2 key = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(index));
                                o_2 value = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(index + 1));
                                if (key instanceof i || value instanceof i) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                objectResult.h(key.l(), value);
                            }
                            break;
                        }
                        case EXPRESSION_LIST: {
                            n0_2.k(f0_2.EXPRESSION_LIST, 1, argument);
                            result = o_2.i;
                            // Evaluates every expression and returns the last value. Any i result
                            // among them throws.
                            for (; index < argument.size(); index++) {
                                result = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(index));
                                if (result instanceof i) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            break;
                        }
                        case GET: {
                            n0_2.f(f0_2.GET, 1, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            if (!(a instanceof q_2)) {
                                throw new IllegalArgumentException(StringConcat.join("Expected string for get var. got ",
                                        a.getClass().getCanonicalName()));
                            }
                            // The evaluated argument must be a q_2, and its text is the variable
                            // name looked up.
                            result = state.lookup(((q_2) a).a);
                            break;
                        }
                        case GET_INDEX:
                        case GET_PROPERTY: {
                            // Both names share one arity check under GET_PROPERTY.
                            n0_2.f(f0_2.GET_PROPERTY, 2, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            o_2 b = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(1));
                            // Lists are indexed by the integer part of a numeric key, and j values
                            // are looked up by the key's text.
                            if (a instanceof f_2 && n0_2.m(b)) {
                                result = ((f_2) a).c(b.j().intValue());
                                break;
                            }
                            if (a instanceof j) {
                                result = ((j) a).b(b.l());
                                break;
                            }
                            if (a instanceof q_2) {
                                // Strings support "length" and character indexing. For example,
                                // "abc" with key 1 gives "b" and "length" gives 3, and an index at
                                // or past the end falls through to o_2.i.
                                if ("length".equals(b.l())) {
                                    Double getLength = (double) ((q_2) a).a.length();
                                    result = new h_2(getLength);
                                    break;
                                }
                                if (n0_2.m(b)) {
                                    double doubleValue = b.j();
                                    String text = ((q_2) a).a;
                                    if (doubleValue < text.length()) {
                                        String strValue = String.valueOf(text.charAt(b.j().intValue()));
                                        result = new q_2(strValue);
                                        break;
                                    }
                                }
                            }
                            // Any other target and key combination reads as o_2.i instead of
                            // failing.
                            result = o_2.i;
                            break;
                        }
                        case NULL:
                            n0_2.f(f0_2.NULL, 0, argument);
                            result = o_2.j;
                            break;
                        case SET_PROPERTY: {
                            n0_2.f(f0_2.SET_PROPERTY, 3, argument);
                            TaggedHolder evaluator = (TaggedHolder) state.secondary;
                            // All three arguments are evaluated before the checks, and the
                            // assigned value is the result in every path.
                            o_2 a = evaluator.evaluateNode(state, (o_2) argument.get(0));
                            o_2 b = evaluator.evaluateNode(state, (o_2) argument.get(1));
                            result = evaluator.evaluateNode(state, (o_2) argument.get(2));
                            // Only the shared constants o_2.i and o_2.j are rejected as targets.
                            // Other unsupported targets ignore the write without an error.
                            if (a == o_2.i || a == o_2.j) {
                                throw new IllegalStateException("Can't set property " + b.l() + " of " + a.l());
                            }
                            if (a instanceof f_2 && b instanceof h_2) {
                                ((f_2) a).s(((h_2) b).a.intValue(), result);
                                break;
                            }
                            if (a instanceof j) {
                                ((j) a).h(b.l(), result);
                            }
                            break;
                        }
                        case TYPEOF: {
                            n0_2.f(f0_2.TYPEOF, 1, argument);
                            o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) argument.get(0));
                            String type;
                            // The class of the evaluated value picks the type name. r_2 and i
                            // values throw, and any class not matched here reports "object".
                            if (a instanceof u_2) {
                                type = "undefined";
                            } else if (a instanceof g_2) {
                                type = "boolean";
                            } else if (a instanceof h_2) {
                                type = "number";
                            } else if (a instanceof q_2) {
                                type = "string";
                            } else if (a instanceof p_2) {
                                type = "function";
                            } else {
                                if (a instanceof r_2 || a instanceof i) {
                                    throw new IllegalArgumentException(
                                            String.format("Unsupported value type %s in typeof", a));
                                }
                                type = "object";
                            }
                            result = new q_2(type);
                            break;
                        }
                        case UNDEFINED:
                            n0_2.f(f0_2.UNDEFINED, 0, argument);
                            result = o_2.i;
                            break;
                        case VAR: {
                            // Each argument must evaluate to a q_2 name, which is declared with
                            // the value o_2.i.
                            n0_2.k(f0_2.VAR, 1, argument);
                            int size = argument.size();
                            while (index < size) {
                                Object o = argument.get(index);
                                index++;
                                o_2 a = ((TaggedHolder) state.secondary).evaluateNode(state, (o_2) o);
                                if (!(a instanceof q_2)) {
                                    throw new IllegalArgumentException(StringConcat.join("Expected string for var name. got ",
                                            a.getClass().getCanonicalName()));
                                }
                                state.declare(((q_2) a).a, o_2.i);
                            }
                            result = o_2.i;
                            break;
                        }
                        default:
                            handler.c(callee);
                            throw null;
                    }
                    break;
                }
            }
            return result;
        }
        // Non-r_2 nodes are returned unchanged.
        return node;
    }

    /**
     * Maps the toString text of each f0_2 listed in commands.a to that same commands object. The
     * text must match the callee names that evaluateNode looks up, and a later registration of the
     * same name replaces the earlier one.
     */
    public void registerFunctions(t_2 commands) {
        ArrayList arrayList = commands.a;
        int size = arrayList.size();
        int i10 = 0;
        while (i10 < size) {
            Object command = arrayList.get(i10);
            i10++;
            String fromValue = ((f0_2) command).toString();
            ((HashMap) this.first).put(fromValue, commands);
        }
    }

    @Override
    public String toString() {
        // Only kind 26, built by the action constructor, gets the custom text, for example
        // Action(actionType='open', payload={}). All other kinds use Object.toString.
        switch (kind) {
            case 26:
                return "Action(actionType='" + this.first + "', payload=" + this.second + ")";
        }
        return super.toString();
    }

    public void scheduleDelayedMessage() {
        Handler uiHandler = (MainThreadHandler) this.first;
        Object token = ServiceConnector.IDLE_TOKEN;
        // Removing the pending message first keeps at most one scheduled. Each call pushes the
        // deadline back to 1,800,000 ms, or 30 minutes, from now.
        uiHandler.removeMessages(1, token);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, token), 1800000L);
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor. The boolean is not
     * used.
     */
    public TaggedHolder(int kind, Object second, Object first, boolean z) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Leaves both slots null.
     */
    public TaggedHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Stores the view group in second and leaves first null.
     */
    public TaggedHolder(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.second = viewGroup;
    }

    public TaggedHolder(ServiceConnector c3) {
        kind = 8;
        this.second = c3;
        // The handler runs on the connector context's main looper, and its callback refers back to
        // this holder. The holder must be kind 8 for scheduleDelayedMessage, which casts first to
        // this handler.
        MainThreadHandler handler = new MainThreadHandler(c3.context.getMainLooper(), new ConnectorCallback(0, this));
        // The returned looper is discarded.
        Looper.getMainLooper();
        this.first = handler;
    }

    /**
     * Prepares file-backed identity storage. It picks a storage directory, loads or recreates the
     * properties file, clears the stored identity when the API key has changed, then records the
     * current key. Checked exceptions leave the constructor unchecked through sneakyThrow.
     */
    public TaggedHolder(IdentityConfig b1) {
        try {
            kind = 11;
            this.first = b1;
            String instanceName = b1.instanceName;
            File file = b1.storageDirectory;
            // Without a configured directory, storage goes under a fixed temporary path followed
            // by the instance name.
            if (file == null) file = new File(NullChecks.concat("/tmp/amplitude-identity/", instanceName));
            AnalyticsUtils.ensureDirectory(file);

            ComponentHolder config = new ComponentHolder(file, instanceName, b1.logger);
            this.second = config;
            File propertyFile = (File) config.secondary;
            loadProperties:
            {
                // A missing file skips loading, and a successful load jumps past the recreate
                // step. A load failure deletes the file, logs the stack trace if a logger exists,
                // and falls through to create an empty file.
                if (propertyFile.exists()) {
                    Exception loadError;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(propertyFile);
                        try {
                            ((Properties) config.primary).load(fileInputStream);
                        } catch (Throwable th) {
                            // Closes the stream while keeping the original failure, which is then
                            // rethrown into the outer catch.
                            Closeables.closeFinally(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        break loadProperties;
                    } catch (Exception exception) {
                        loadError = exception;
                    }
                    propertyFile.delete();
                    logging.Logger errorReporter = (logging.Logger) config.extra;
                    if (errorReporter != null) {
                        errorReporter.error("Failed to load property file with path " + propertyFile.getAbsolutePath()
                                + ", error stacktrace: " + DateUtils.stackTraceOf(loadError));
                    }
                }
                // Recreates parent directories and an empty file so later saves have a target.
                propertyFile.getParentFile().mkdirs();
                propertyFile.createNewFile();
            }

            ComponentHolder config2 = (ComponentHolder) this.second;
            String apiKey = ((IdentityConfig) this.first).apiKey;
            // A stored key of null, as on first use, never clears anything. For example, a stored
            // key k1 with a configured key k2 removes the four identity keys and saves before k2
            // is written.
            String storedApiKey = ((Properties) config2.primary).getProperty("api_key", null);
            // A different API key invalidates the stored identity.
            if (storedApiKey == null ? false : !storedApiKey.equals(apiKey)) {
                List list = ArrayUtils.listOf(new String[]{"user_id", "device_id", "api_key", "experiment_api_key"});
                config2.getClass();
                for (String key : (List<String>) list) {
                    ((Properties) config2.primary).remove(key);
                }
                config2.saveProperties();
            }
            // Written on every construction, including when the key is unchanged.
            config2.setProperty("api_key", apiKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TaggedHolder(Context context, AuthPreferences authPreferences) {
        // This is the kind used by scheduleTreatSubscriptionsWork, which needs first to be the App
        // context.
        kind = 10;
        NullChecks.checkParamNotNull("preferencesManager", authPreferences);
        this.first = context;
        this.second = authPreferences;
    }

    public TaggedHolder(m1_2 attachmentRepository, UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        kind = 3;
        NullChecks.checkParamNotNull("attachmentRepository", attachmentRepository);
        // The dispatcher is checked for null but not stored.
        NullChecks.checkParamNotNull("coroutineDispatcher", coroutineDispatcher);
        this.first = attachmentRepository;
        this.second = userRepository;
    }

    public TaggedHolder(SdkInstance sdkInstance) {
        kind = 14;
        NullChecks.checkParamNotNull("sdkInstance", sdkInstance);
        this.first = sdkInstance;
        // Each holder gets its own ImageCache, but loadBitmap reads and writes the static CACHE,
        // so all holders share cached bitmaps.
        this.second = new ImageCache(sdkInstance);
    }

    /**
     * The action type goes in first and the payload in second, which is the order toString prints
     * them.
     */
    public TaggedHolder(JSONObject jSONObject, String str) {
        kind = 26;
        NullChecks.checkParamNotNull("actionType", str);
        NullChecks.checkParamNotNull("payload", jSONObject);
        this.first = str;
        this.second = jSONObject;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 18 pairs a SparseIntArray with the availability service. Kind 27 pairs a cached
        // thread pool with a single-thread executor. Every other kind gets an ItemVector of
        // LayoutTreeNode with an initial array of 16, and second stays null.
        switch (kind) {
            case 18: {
                AvailabilityService availability = AvailabilityService.INSTANCE;
                this.first = new SparseIntArray();
                this.second = availability;
                return;
            }
            case 27:
                this.first = Executors.newCachedThreadPool();
                this.second = Executors.newSingleThreadExecutor();
                return;
            default:
                this.first = new ItemVector(new LayoutTreeNode[16]);
                return;
        }
    }

    public TaggedHolder(WorkDatabase_Impl workDatabase) {
        kind = 0;
        // first holds the database that queryTagsForWorkSpec queries.
        this.first = workDatabase;
        this.second = new TutoCardStyle(workDatabase, 6);
        new StatementHolder(workDatabase, 19);
    }

    public TaggedHolder(RoomDatabase wrapper) {
        kind = 12;
        this.first = wrapper;
        // Membership is by reference, not equals, so two equal but distinct objects are both kept.
        Set identityHashSet = Collections.newSetFromMap(new IdentityHashMap<>());
        NullChecks.checkResultNotNull("newSetFromMap(IdentityHashMap())", identityHashSet);
        this.second = identityHashSet;
    }

    public TaggedHolder(JobInstance job) {
        kind = 23;
        this.first = job;
        this.second = new IndexedAction(22);
    }

    public TaggedHolder(androidx.compose.foundation.lazy.layout.u_2 layoutKeyGen) {
        // Kind 1 serves retainSlots and areCompatible. The LinkedHashMap is the per-key counter
        // that retainSlots reuses.
        kind = 1;
        this.first = layoutKeyGen;
        this.second = new LinkedHashMap<>();
    }

    public TaggedHolder(EmojiExtractEditText editText) {
        kind = 17;
        this.first = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.second = watcher;
        // The watcher is attached before the editable factory is swapped, so text set from now on
        // passes through both.
        editText.addTextChangedListener(watcher);

        // Double-checked creation: the outer check avoids taking the lock once the shared factory
        // exists, and the inner check stops two threads from both creating one.
        if (EmojiEditableFactory.instance == null) {
            Object lock = EmojiEditableFactory.LOCK;
            synchronized (lock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looked up without initializing the class. If the lookup fails,
                        // watcherClass is simply left unset.
                        EmojiEditableFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout$ChangeWatcher",
                                false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                        // Without the watcher class the factory falls back to plain editables.
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }

        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    public TaggedHolder(float[] matrix) {
        kind = 4;
        // Kind 4 supplies the scratch float[] and the int[2] window location that
        // mapPointToAncestors overwrites.
        this.first = matrix;
        this.second = new int[2];
    }

    // Rethrows a checked exception from a constructor that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged, including checked
        // ones. The method never returns, and its RuntimeException return type lets callers write
        // throw sneakyThrow(t) so the compiler sees the statement end there.
        throw (T) thrown;
    }
}
