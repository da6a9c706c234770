/*
 * Packs many unrelated jobs into one class. Each constructor sets kind and fills the four untyped
 * slots owner, context, state and extra for one job, and each method casts those slots back to the
 * types that constructor stored. The jobs include a tree walker that appends text to a builder and
 * attaches spans (kind 14), delayed main-looper messages for a current and a next record (13),
 * WorkManager database access (0), SQLite queries (16), an action-mode callback bridge (7), a call
 * dispatcher with in-flight limits (19), a channel-fed consumer (4), decay math (18), ViewPager2
 * accessibility actions (1), a view binder (24) and interpreter setup. Several methods keep state
 * across calls in these slots: the dispatcher's deques, the current and next records, the cached
 * wrappers and the lazily made vectors. A method is meaningful only on an instance built for its
 * kind; on another kind its casts throw.
 */
package app.core2;

import app.callbacks.b0_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.r3_2;

import app.analytics2.i1_2;

import coroutines.a0_2;
import coroutines.v_2;
import coroutines.z0_2;

import app.authevents.AuthEventsObserver;
import app.auth3.AuthPreferences;
import app.imap.setup.ImapSettingsRepository;
import app.netcheck.EncryptedAssetReader;

import io.solvevia.android.R;

import app.core2.b_2;
import app.core2.e_2;
import app.core2.g_2;
import app.core2.h_2;
import app.core2.j;
import app.core2.m_2;
import app.core2.u_2;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import m.y_2;

import app.text2.f0_2;

import y3.x0_2;

/**
 * Holder of four values whose meaning depends on {@link #kind}.
 */
public final class MultiHolder implements l.a_2, w5.a_2, v9.b_2 {
    /**
     * Shared instance created on the first getInstance call with kind 13, so its owner is a plain
     * lock object and its context a Handler on the main looper; later calls return the same
     * object.
     */
    public static MultiHolder instance;
    /**
     * Fixed at construction; it decides what the four slots hold and picks the branch in getRoot
     * and toString.
     */
    public final int kind;
    /**
     * The four slots are untyped. Note that the general constructor stores its second argument in
     * context and its third in state, not in declaration order, so reading a slot with the wrong
     * cast throws ClassCastException.
     */
    public Object owner;
    public Object state;
    public Object context;
    public Object extra;

    /**
     * The null check and the assignment are not under a lock, so the single instance relies on
     * callers reaching this method from one thread at a time.
     */
    public static MultiHolder getInstance() {
        if (instance == null) {
            instance = new MultiHolder(13);
        }
        return instance;
    }

    /**
     * The builder in state keeps its text in field a. A newline is added only when the text is
     * non-empty and does not already end in one: "abc" becomes "abc\n", while "" and "abc\n" are
     * left as they are.
     */
    public void ensureNewline() {
        ql.l_2 builder = (ql.l_2) state;
        StringBuilder text = builder.a;
        if (text.length() <= 0 || '\n' == text.charAt(text.length() - 1)) {
            return;
        }
        builder.a('\n');
    }

    /**
     * The visitor is looked up by the node's exact runtime class in the map held in extra, so a
     * visitor registered for a superclass is not used for a subclass. Nodes without a visitor are
     * not dropped: their children are still walked and rendered.
     */
    public void dispatchNode(h6.e_2 node) {
        ql.e_2 nodeVisitor = (ql.e_2) ((Map) extra).get(node.getClass());
        if (nodeVisitor != null) {
            nodeVisitor.a(this, node);
        } else {
            visitChildren(node);
        }
    }

    /**
     * The span range runs from start to the builder's current end, so this must be called after
     * the node's own text has been appended; calling it earlier covers nothing. When the
     * configuration returns no factory for the class, the text stays but gets no spans.
     */
    public void visitNodeAt(h6.e_2 node, int start) {
        Class nodeClass = node.getClass();
        ql.c_2 configuration = (ql.c_2) owner;
        ql.i spanFactory = configuration.g.z(nodeClass);
        if (spanFactory != null) {
            Object spans = spanFactory.a(configuration, (a0.c_2) context);
            ql.l_2 builder = (ql.l_2) state;
            ql.l_2.c(builder, spans, start, builder.a.length());
        }
    }

    /**
     * Children form a singly linked list: field c of the parent is the first child and field f of
     * each child the next sibling. The next sibling is read before the child is visited, so a
     * child that relinks itself during its visit does not cut the walk short.
     */
    public void visitChildren(h6.e_2 parent) {
        h6.e_2 child = (h6.e_2) parent.c;
        while (child != null) {
            h6.e_2 next = (h6.e_2) child.f;
            child.a(this);
            child = next;
        }
    }

    /**
     * Current end of the accumulated text, which is the value to pass as start to visitNodeAt
     * before a node's text is emitted.
     */
    public int length() {
        return ((ql.l_2) state).a.length();
    }

    /**
     * Only a node that has a next sibling gets a separator. ensureNewline first closes any open
     * line, then one more newline is added, so "abc" becomes "abc\n\n" and "abc\n" becomes
     * "abc\n\n". On empty text only one "\n" results.
     */
    public void appendLine(h6.e_2 node) {
        if (((h6.e_2) node.f) != null) {
            ensureNewline();
            ((ql.l_2) state).a('\n');
        }
    }

    /**
     * Statements run in array order against the root scope held in state. Results of type r_2 or
     * p_2 are handed to the interpreter in owner together with the given scope. Only the last
     * statement's result is returned; an empty array returns o_2.i unchanged.
     */
    public com.google.android.gms.internal.measurement.o_2 evaluateAll(pe.n_2 scope, r3_2... statements) {
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.i;
        for (r3_2 statement : statements) {
            result = a4_2.i(statement);
            n0_2.h((pe.n_2) this.state);
            if (result instanceof com.google.android.gms.internal.measurement.r_2 || (result instanceof com.google.android.gms.internal.measurement.p_2)) {
                result = ((u_2) this.owner).s(scope, result);
            }
        }
        return result;
    }

    /**
     * Depth-first topological sort. The map in context gives each node's dependency list, and
     * sorted receives every dependency before the node that needs it. visiting holds the current
     * path. For a→[b] and b→[c], sorted becomes c, b, a. If c also lists a, a is still in visiting
     * and the method throws. Nodes already in sorted are skipped, so a shared dependency is added
     * once.
     */
    public void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
        if (sorted.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList dependencies = (ArrayList) ((f0_2) this.context).get(node);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int index = 0; index < size; index++) {
                visitDependency(dependencies.get(index), sorted, visiting);
            }
        }
        visiting.remove(node);
        sorted.add(node);
    }

    /**
     * Works on kind 21 instances. Returns false for a refused duplicate or when the outer try
     * catches an error. It still returns true when execute itself throws, because that failure is
     * only reported through gh.b_2.r.
     */
    public boolean enqueueRunnable(xf.b_2 request) {
        HashSet queuedIds = (HashSet) this.context;
        eg.g_2 logger = (eg.g_2) this.owner;
        String id = request.a;
        try {
            // Skipped when the flag is set and a request with this id was already taken
            boolean shouldRun = !request.b || !queuedIds.contains(id);
            if (!shouldRun) {
                logger.a(5, null, new xf.c_2(this, request, 1));
                return false;
            }
            logger.a(5, null, new xf.c_2(this, request, 0));
            // The id is recorded before the task is handed to the executor, so a second flagged
            // request with the same id is refused even while the first one is still waiting or
            // running.
            queuedIds.add(id);
            u_2 executors = (u_2) this.state;
            rk.q_2 onComplete = (rk.q_2) this.extra;
            // Unlike enqueueTask, this path builds the task with variant 1 and runs it on executor
            // b rather than c.
            xf.a_2 task = new xf.a_2(request, onComplete, 1);
            try {
                ((ExecutorService) executors.b).execute(task);
            } catch (Throwable error) {
                gh.b_2.r(1, error, new wf.a_2(12, executors));
            }
            return true;
        } catch (Throwable error) {
            logger.a(1, error, new xf.d_2(this, 0));
            return false;
        }
    }

    /**
     * Removal and the check happen under this instance's lock. Finishing the same call twice, or a
     * call that was never started, throws AssertionError. Promotion runs after the lock is
     * released, so the freed slot can go to a waiting call.
     */
    public void finish(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Compares by identity: the current record's reference must yield this exact callback object.
     * A missing current record or a null callback gives false.
     */
    public boolean isCurrent(qc.e_2 callback) {
        qc.k_2 current = (qc.k_2) this.state;
        return current != null && callback != null && current.a.get() == callback;
    }

    /**
     * Picks the delay from the record's field b. -2 schedules nothing. -1 waits 1500 ms. Zero and
     * other negatives wait 2750 ms. A positive value is used as is, in milliseconds. The message
     * carries the record as its object, which lets the preceding removal drop any earlier pending
     * message for the same record, so at most one stays queued.
     */
    public void scheduleTimeout(qc.k_2 record) {
        Handler handler = (Handler) this.context;
        int duration = record.b;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    /**
     * Pauses the current record. Flag c marks it as paused, so repeated calls do nothing, and its
     * pending message is removed so it does not fire. The lock is the object stored in owner,
     * shared with resumeTimeout.
     */
    public void cancelTimeout(qc.e_2 callback) {
        synchronized (this.owner) {
            if (isCurrent(callback)) {
                qc.k_2 current = (qc.k_2) this.state;
                if (!current.c) {
                    current.c = true;
                    ((Handler) this.context).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Acts only on a paused current record. The full delay is scheduled again from now; any time
     * elapsed before the pause is not subtracted.
     */
    public void resumeTimeout(qc.e_2 callback) {
        synchronized (this.owner) {
            if (isCurrent(callback)) {
                qc.k_2 current = (qc.k_2) this.state;
                if (current.c) {
                    current.c = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * Returns false without touching the queue when the record no longer yields a callback.
     * Otherwise the record's pending delayed message is removed first, so it cannot fire after
     * this one. Then message 1 goes to the handler in qc.h_2.y, with event as arg1 and callback.a
     * as its object.
     */
    public boolean postMessage(qc.k_2 record, int event) {
        qc.e_2 callback = (qc.e_2) record.a.get();
        if (callback == null) {
            return false;
        }
        ((Handler) this.context).removeCallbacksAndMessages(record);
        Handler handler = qc.h_2.y;
        handler.sendMessage(handler.obtainMessage(1, event, 0, callback.a));
        return true;
    }

    /**
     * Promotes the record in extra to state and clears extra. When that record still yields a
     * callback, message 0 is sent for it. When it does not, state goes back to null, so no record
     * is current. With extra null nothing changes.
     */
    public void flushPending() {
        qc.k_2 next = (qc.k_2) this.extra;
        if (next != null) {
            this.state = next;
            this.extra = null;
            qc.e_2 callback = (qc.e_2) next.a.get();
            if (callback != null) {
                Handler handler = qc.h_2.y;
                handler.sendMessage(handler.obtainMessage(0, callback.a));
                return;
            }
            this.state = null;
        }
    }

    /**
     * Binds two arguments: a null id goes through u(1) and any other value through L. Only the
     * first row is read, and null is returned when there is none. The cursor and the statement are
     * released in finally, including when reading a column throws.
     */
    public g_2 getSystemIdInfo(j id) {
        String workSpecId = id.a;
        int generation = id.b;
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.owner;
        i5.t_2 statement = i5.t_2.c("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        if (workSpecId == null) {
            statement.u(1);
        } else {
            statement.L(workSpecId, 1);
        }
        statement.H(2, generation);
        database.assertNotSuspendingTransaction();
        Cursor cursor = ad.b_2.P(database, statement, false);
        try {
            int workSpecIdIndex = ad.a_2.w(cursor, "work_spec_id");
            int generationIndex = ad.a_2.w(cursor, "generation");
            int systemIdIndex = ad.a_2.w(cursor, "system_id");
            g_2 info = null;
            String storedWorkSpecId = null;
            if (cursor.moveToFirst()) {
                // A NULL work_spec_id column leaves storedWorkSpecId null, while generation and
                // system_id are read with getInt.
                if (!cursor.isNull(workSpecIdIndex)) {
                    storedWorkSpecId = cursor.getString(workSpecIdIndex);
                }
                info = new g_2(storedWorkSpecId, cursor.getInt(generationIndex), cursor.getInt(systemIdIndex));
            }
            return info;
        } finally {
            cursor.close();
            statement.d();
        }
    }

    public void insertSystemIdInfo(g_2 info) {
        // Used by kind 0 only. Owner is the database, and context is the b_2 built over that same
        // database in the kind-0 constructor.
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.owner;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // endTransaction() runs on both paths, but setTransactionSuccessful() runs only after the insert succeeds. The original error
        // is rethrown after endTransaction().
        try {
            ((b_2) this.context).e(info);
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Throwable error) {
            database.endTransaction();
            throw error;
        }
    }

    /**
     * A blank id returns false without any query. A query that throws is reported through gh.b_2.r
     * and leaves the cursor null, which also gives false. moveToFirst runs before the finally
     * block closes the cursor, so the answer is true exactly when at least one row matched.
     */
    public boolean hasMessages(String campaignId) {
        Cursor cursor = null;
        try {
            if (kotlin.text.StringsKt.isBlank(campaignId)) {
                return false;
            }
            zg.c_2 dataAccessor = ((ig.a_2) this.state).b;
            String[] columns = {"campaign_id"};
            String[] selectionArgs = {campaignId};
            // 0x3c & 0x10 is 0x10, which is non-zero, so orderBy is null. Likewise 0x3c & 0x20 is
            // 0x20, so limit is -1 and no LIMIT string is passed.
            String orderBy = (0x3c & 0x10) != 0 ? null : "gtime ASC";
            int limit;
            if ((0x3c & 0x20) != 0) {
                limit = -1;
            } else {
                limit = 100;
            }
            yb.b_2 database = dataAccessor.a;
            try {
                cursor = ((zg.f_2) database.b).getWritableDatabase()
                        .query("MESSAGES", columns, "campaign_id = ? ", selectionArgs, null, null, orderBy,
                        limit != -1 ? String.valueOf(limit) : null);
            } catch (Throwable error) {
                gh.b_2.r(1, error, new zg.a_2(database, 2));
            }
            return cursor != null && cursor.moveToFirst();
        } catch (Exception error) {
            ((fg.m_2) this.context).d.a(1, error, new sh.a_2(3, this));
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * All four page actions are removed first, so none remain from the last state when the method
     * returns early. Nothing is added without an adapter, with zero items, or when user input is disabled.
     */
    public void updateAccessibilityActions() {
        a0.o_2 backwardCommand = (a0.o_2) this.context;
        a0.c_2 forwardCommand = (a0.c_2) this.owner;
        ViewPager2 viewPager2 = (ViewPager2) this.extra;
        // Starts as the left-to-right backward action and is switched only in the horizontal
        // right-to-left branch.
        int backwardAction = android.R.id.accessibilityActionPageLeft;
        x0_2.i(viewPager2, android.R.id.accessibilityActionPageLeft);
        x0_2.g(viewPager2, 0);
        x0_2.i(viewPager2, android.R.id.accessibilityActionPageRight);
        x0_2.g(viewPager2, 0);
        x0_2.i(viewPager2, android.R.id.accessibilityActionPageUp);
        x0_2.g(viewPager2, 0);
        x0_2.i(viewPager2, android.R.id.accessibilityActionPageDown);
        x0_2.g(viewPager2, 0);
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().getItemCount();
        if (itemCount == 0 || !viewPager2.isUserInputEnabled()) {
            return;
        }
        // Any non-zero orientation is treated as vertical: page down goes forward and page up goes
        // backward. With 3 items, item 0 gets only page down, item 2 only page up, and item 1
        // both.
        if (viewPager2.getOrientation() != 0) {
            if (viewPager2.getCurrentItem() < itemCount - 1) {
                x0_2.j(viewPager2, new z3.e_2(null, android.R.id.accessibilityActionPageDown), forwardCommand);
            }
            if (viewPager2.getCurrentItem() > 0) {
                x0_2.j(viewPager2, new z3.e_2(null, android.R.id.accessibilityActionPageUp), backwardCommand);
                return;
            }
            return;
        }
        // Horizontal pages swap left and right in right-to-left layouts
        boolean isRtl = viewPager2.getLayoutDirection() == 1;
        int forwardAction = isRtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
        if (isRtl) {
            backwardAction = android.R.id.accessibilityActionPageRight;
        }
        // Example: in left-to-right layout at item 1 of 3, page right runs forwardCommand and page
        // left runs backwardCommand; in right-to-left layout the two action ids are exchanged. A
        // single item gets neither action.
        if (viewPager2.getCurrentItem() < itemCount - 1) {
            x0_2.j(viewPager2, new z3.e_2(null, forwardAction), forwardCommand);
        }
        if (viewPager2.getCurrentItem() > 0) {
            x0_2.j(viewPager2, new z3.e_2(null, backwardAction), backwardCommand);
        }
    }

    @Override
    public void g(l.b_2 actionMode) {
        ((ActionMode.Callback) this.owner).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    /**
     * Searches the list in state for a wrapper around this exact mode object and creates and
     * stores one only when none exists. As a result, create, prepare, click and destroy for one
     * mode all see the same wrapper.
     */
    public l.f_2 getActionModeWrapper(l.b_2 actionMode) {
        ArrayList wrappers = (ArrayList) this.state;
        int size = wrappers.size();
        for (int index = 0; index < size; index++) {
            l.f_2 wrapper = (l.f_2) wrappers.get(index);
            if (wrapper != null && wrapper.b == actionMode) {
                return wrapper;
            }
        }
        l.f_2 newWrapper = new l.f_2((Context) this.context, actionMode);
        wrappers.add(newWrapper);
        return newWrapper;
    }

    @Override
    public boolean e(l.b_2 actionMode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.owner).onActionItemClicked(getActionModeWrapper(actionMode), new m.q_2((Context) this.context, (s3.a_2) menuItem));
    }

    @Override
    public boolean c(l.b_2 actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.owner;
        l.f_2 actionModeWrapper = getActionModeWrapper(actionMode);
        f0_2 menus = (f0_2) this.extra;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new y_2((Context) this.context, (androidx.core.internal.view.SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(actionModeWrapper, wrappedMenu);
    }

    @Override
    public boolean f(l.b_2 actionMode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.owner;
        l.f_2 actionModeWrapper = getActionModeWrapper(actionMode);
        f0_2 menus = (f0_2) this.extra;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new y_2((Context) this.context, (androidx.core.internal.view.SupportMenu) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(actionModeWrapper, wrappedMenu);
    }

    /**
     * A failed submit to executor c is reported through gh.b_2.r. The outer catch covers errors
     * before that, such as reading state, and logs them through the logger in owner. Neither error
     * reaches the caller.
     */
    public void submitTask(Runnable runnable) {
        try {
            u_2 executors = (u_2) this.state;
            try {
                ((ExecutorService) executors.c).submit(runnable);
            } catch (Throwable error) {
                gh.b_2.r(1, error, new wf.a_2(13, executors));
            }
        } catch (Exception error) {
            ((eg.g_2) this.owner).a(1, error, new wf.a_2(14, this));
        }
    }

    /**
     * Moves calls from the waiting deque in context to the running deque in state while holding
     * this instance's lock. A call is promoted only if its counter b is below 5, and that counter
     * is raised as it moves. Calls that are skipped keep their place. The scan stops once 64 are
     * running: with 63 running, one call is promoted and the next check breaks. The promoted calls
     * are executed after the lock is released.
     */
    public void promoteAndExecute() {
        ArrayList executableCalls = new ArrayList<>();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.context).iterator();
            while (iterator.hasNext()) {
                ao.g_2 asyncCall = (ao.g_2) iterator.next();
                if (((ArrayDeque) this.state).size() >= 64) {
                    break;
                }
                if (asyncCall.b.get() < 5) {
                    iterator.remove();
                    asyncCall.b.incrementAndGet();
                    executableCalls.add(asyncCall);
                    ((ArrayDeque) this.state).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.state).size();
                ((ArrayDeque) this.extra).size();
            }
        }
        int size = executableCalls.size();
        for (int index = 0; index < size; index++) {
            ao.g_2 asyncCall = (ao.g_2) executableCalls.get(index);
            ThreadPoolExecutor executor;
            synchronized (this) {
                // Created on first use. It has no core threads and no upper bound on threads, idle
                // threads end after 60 seconds, and its SynchronousQueue hands each call straight
                // to a thread instead of queueing it.
                if (((ThreadPoolExecutor) this.owner) == null) {
                    this.owner = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new xn.f_2(xn.g_2.c + " Dispatcher", false));
                }
                executor = (ThreadPoolExecutor) this.owner;
            }
            ao.j call = asyncCall.c;
            try {
                try {
                    executor.execute(asyncCall);
                    continue;
                } catch (RejectedExecutionException rejected) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(rejected);
                    call.j(interruptedIOException);
                    asyncCall.a.j(call, interruptedIOException);
                }
            } catch (Throwable error) {
                call.a.a.m(asyncCall);
                throw error;
            }
            call.a.a.m(asyncCall);
        }
    }

    public void finishCall(ao.g_2 asyncCall) {
        // The counter is lowered before finish runs, so promoteAndExecute already sees the freed
        // count when it looks for calls to promote.
        asyncCall.b.decrementAndGet();
        finish((ArrayDeque) this.state, asyncCall);
    }

    /**
     * The channel in state was created with capacity Integer.MAX_VALUE. A kn.i result means it is
     * closed: a null cause turns into ClosedSendChannelException, and any other cause is rethrown
     * as it is. A kn.j result throws IllegalStateException.
     */
    public void offerElement(g4.i message) {
        Object result = ((kn.d_2) this.state).u(message);
        if (result instanceof kn.i) {
            Throwable cause = ((kn.i) result).a;
            throw sneakyThrow(cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause);
        }
        if (result instanceof kn.j) {
            throw new IllegalStateException("Check failed.");
        }
        // Only the first pending message starts the consumer
        if (((AtomicInteger) this.extra).getAndIncrement() == 0) {
            a0_2.t((coroutines.y_2) this.owner, null, new a3.q_2(this, null, 25), 3);
        }
    }

    /**
     * The vector in state is created on the first call and then reused, so every call overwrites
     * and returns the same object. Play time becomes whole milliseconds: 1,500,000 ns gives 1 ms.
     * The fraction is play time over duration, or 1 when duration is not positive. Example:
     * distance 300, duration 600 and a velocity coefficient of 0.5 give 0.5 × 300 / 600 × 1000 =
     * 250 units per second, signed like the fling's initial velocity.
     */
    public w.o_2 computeVelocity(long playTimeNanos, w.o_2 initialValue, w.o_2 initialVelocity) {
        if ((w.o_2) this.state == null) {
            this.state = initialValue.c();
        }
        w.o_2 velocityVector = (w.o_2) this.state;
        int count = velocityVector.b();
        for (int index = 0; index < count; index++) {
            w.o_2 vector = (w.o_2) this.state;
            n7.d_2 holder = (n7.d_2) this.owner;
            float velocity = initialVelocity.a(index);
            long playTimeMillis = playTimeNanos / 1000000L;
            v.d_2 flingInfo = ((l4.d_2) holder.b).a(velocity);
            long duration = flingInfo.duration;
            float progressVelocity = v.b_2.a(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
            vector.e(index, Math.signum(flingInfo.initialVelocity) * progressVelocity * flingInfo.distance / duration * 1000.0F);
        }
        return (w.o_2) this.state;
    }

    /**
     * The vector in extra is created once and reused across calls. Each component becomes the
     * start value moved by the decay distance in the velocity's direction. With value 100 and a
     * distance of 40, a negative velocity gives 60 and a positive one 140; zero velocity leaves
     * 100, because Math.signum(0) is 0.
     */
    public w.o_2 stepSpring(w.o_2 initialValue, w.o_2 initialVelocity) {
        if ((w.o_2) this.extra == null) {
            this.extra = initialValue.c();
        }
        w.o_2 targetVector = (w.o_2) this.extra;
        int count = targetVector.b();
        for (int index = 0; index < count; index++) {
            w.o_2 vector = (w.o_2) this.extra;
            n7.d_2 holder = (n7.d_2) this.owner;
            float value = initialValue.a(index);
            float velocity = initialVelocity.a(index);
            l4.d_2 decaySpec = (l4.d_2) holder.b;
            double deceleration = decaySpec.b(velocity);
            double rate = v.e_2.a;
            float friction = decaySpec.a * decaySpec.b;
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * friction);
            vector.e(index, Math.signum(velocity) * distance + value);
        }
        return (w.o_2) this.extra;
    }

    /**
     * Used by kind 16, where owner is the application context and context the SDK instance; the
     * answer comes from field a of the s() result.
     */
    public boolean isSdkEnabled() {
        Context appContext = (Context) this.owner;
        fg.m_2 sdkInstance = (fg.m_2) this.context;
        return mf.e_2.h(appContext, sdkInstance).b.s().a;
    }

    /**
     * Follows the same duplicate check and id recording as enqueueRunnable, but submits a
     * variant-0 task to executor c and reports no outcome to the caller.
     */
    public void enqueueTask(xf.b_2 request) {
        HashSet queuedIds = (HashSet) this.context;
        eg.g_2 logger = (eg.g_2) this.owner;
        String id = request.a;
        try {
            // Skipped when the flag is set and a request with this id was already taken
            boolean shouldRun = !request.b || !queuedIds.contains(id);
            if (!shouldRun) {
                logger.a(5, null, new xf.c_2(this, request, 3));
                return;
            }
            logger.a(5, null, new xf.c_2(this, request, 2));
            queuedIds.add(id);
            u_2 executors = (u_2) this.state;
            rk.q_2 onComplete = (rk.q_2) this.extra;
            xf.a_2 task = new xf.a_2(request, onComplete, 0);
            try {
                ((ExecutorService) executors.c).submit(task);
            } catch (Throwable error) {
                gh.b_2.r(1, error, new wf.a_2(13, executors));
            }
        } catch (Throwable error) {
            logger.a(1, error, new xf.d_2(this, 2));
        }
    }

    /**
     * Logs the lookup first, then queries with the same order and limit arithmetic as hasMessages:
     * no ORDER BY and no LIMIT. The cursor is returned open, so the caller has to close it. Null
     * comes back when the query fails or an exception is caught.
     */
    public Cursor queryRepostCampaign(String campaignId) {
        fg.m_2 sdkInstance = (fg.m_2) this.context;
        eg.g_2.b(sdkInstance.d, 0, new eh.b_2(18, this, campaignId), 3);
        Cursor cursor = null;
        try {
            zg.c_2 dataAccessor = ((ig.a_2) this.state).b;
            String[] columns = {"campaign_payload"};
            String[] selectionArgs = {campaignId};
            String orderBy = (0x3c & 0x10) != 0 ? null : "gtime ASC";
            int limit;
            if ((0x3c & 0x20) != 0) {
                limit = -1;
            } else {
                limit = 100;
            }
            yb.b_2 database = dataAccessor.a;
            try {
                cursor = ((zg.f_2) database.b).getWritableDatabase()
                        .query("PUSH_REPOST_CAMPAIGNS", columns, "campaign_id =? ", selectionArgs, null, null, orderBy,
                        limit != -1 ? String.valueOf(limit) : null);
            } catch (Throwable error) {
                gh.b_2.r(1, error, new zg.a_2(database, 2));
            }
            return cursor;
        } catch (Exception error) {
            sdkInstance.d.a(1, error, new sh.a_2(6, this));
            return null;
        }
    }

    public int getLastNotificationId() {
        // Reads the stored id, falling back to the literal 17987 when the key is absent.
        return ((ig.a_2) this.state).a.r("PREF_LAST_NOTIFICATION_ID", 17987);
    }

    @Override
    public Object get() {
        Executor executor = (Executor) ((im.a_2) this.owner).get();
        aa.d_2 registry = (aa.d_2) ((im.a_2) this.context).get();
        m_2 scheduler = (m_2) ((vi.c_2) this.state).get();
        ba.b_2 store = (ba.b_2) ((im.a_2) this.extra).get();
        return new pe.n_2(executor, registry, scheduler, store, 21);
    }

    @Override
    public View getRoot() {
        // For view-binding kinds owner is the root view. Kinds not listed, including those that
        // never stored a view, reach the ScrollView cast; bind produces kind 24, whose root is a
        // ConstraintLayout.
        switch (this.kind) {
            case 11:
                return (LinearLayout) this.owner;
            case 12:
                return (FrameLayout) this.owner;
            case 23:
                return (ConstraintLayout) this.owner;
            case 24:
                return (ConstraintLayout) this.owner;
            case 25:
                return (FrameLayout) this.owner;
            case 26:
                return (ConstraintLayout) this.owner;
            case 27:
                return (ConstraintLayout) this.owner;
            case 28:
                return (ConstraintLayout) this.owner;
            default:
                return (ScrollView) this.owner;
        }
    }

    @Override
    public String toString() {
        // Only kind 8 has its own format. The int constructor leaves every slot null for kind 8,
        // and string concatenation prints those as "null", for example "meta=null".
        switch (this.kind) {
            case 8:
                return "(tokenRetryInterval=20, meta=" + ((lf.c_2) this.owner) + ", miPush=" + ((ge.e_2) this.context) + ", fcm=" + ((jh.a_2) this.state) + ", pushKit=" + ((jh.a_2) this.extra) + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Argument order differs from field order: first goes to owner, second to context, third to
     * state and fourth to extra.
     */
    public MultiHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = first;
        this.context = second;
        this.state = third;
        this.extra = fourth;
    }

    /**
     * Looks up each required child in a fixed order and updates missingId before every lookup, so
     * the exception names the first view that is absent; if containerEnd is missing, the message
     * names containerEnd. The image and both containers are checked but not kept. The holder keeps
     * the root in owner, email in context, name in state and sender in extra.
     */
    public static MultiHolder bind(View view) {
        int missingId = R.id.checkBoxMyActions;
        ImageView imageView = (ImageView) fo.d_2.o(view, R.id.checkBoxMyActions);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.containerCenter;
            LinearLayout linearLayout = (LinearLayout) fo.d_2.o(view, R.id.containerCenter);
            if (linearLayout != null) {
                missingId = R.id.containerEnd;
                LinearLayout linearLayout2 = (LinearLayout) fo.d_2.o(view, R.id.containerEnd);
                if (linearLayout2 != null) {
                    missingId = R.id.textViewEmail;
                    TextView textView = (TextView) fo.d_2.o(view, R.id.textViewEmail);
                    if (textView != null) {
                        missingId = R.id.textViewName;
                        TextView textView2 = (TextView) fo.d_2.o(view, R.id.textViewName);
                        if (textView2 != null) {
                            missingId = R.id.textViewSender;
                            TextView textView3 = (TextView) fo.d_2.o(view, R.id.textViewSender);
                            if (textView3 != null) {
                                missingId = R.id.textViewSinceDate;
                                TextView textView4 = (TextView) fo.d_2.o(view, R.id.textViewSinceDate);
                                if (textView4 != null) {
                                    missingId = R.id.textViewSinceDateValue;
                                    TextView textView5 = (TextView) fo.d_2.o(view, R.id.textViewSinceDateValue);
                                    if (textView5 != null) {
                                        return new MultiHolder(constraintLayout, textView, textView2, textView3, 24);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 21 starts with an empty id set, executors from u_2(27), and a completion object that
     * holds a reference back to this instance.
     */
    public MultiHolder(eg.g_2 logger) {
        this.kind = 21;
        this.owner = logger;
        this.context = new HashSet<>();
        this.state = new u_2(27);
        this.extra = new rk.q_2(20, this);
    }

    /**
     * Kind 14 rendering state: the configuration in owner, render properties in context, the text
     * builder in state and the class-to-visitor map in extra.
     */
    public MultiHolder(ql.c_2 configuration, a0.c_2 renderProps, ql.l_2 builder, Map nodeVisitors, gh.b_2 blockHandler) {
        this.kind = 14;
        this.owner = configuration;
        this.context = renderProps;
        this.state = builder;
        this.extra = nodeVisitors;
    }

    /**
     * Kind 4 sets up the channel, a zero counter, and the scope in owner. The completion handler
     * is registered only when the scope's context holds an element under key v_2.b; otherwise
     * onComplete is never attached.
     */
    public MultiHolder(coroutines.y_2 scope, b0_2 onComplete, g4.k_2 consumer) {
        this.kind = 4;
        this.owner = scope;
        this.context = consumer;
        this.state = ad.a_2.d(Integer.MAX_VALUE, 0, 6);
        this.extra = new AtomicInteger(0);
        z0_2 job = (z0_2) scope.l().o(v_2.b);
        if (job != null) {
            job.r(new a3.p_2(12, onComplete, this));
        }
    }

    /**
     * Kind 10 stores the batch id in owner and the value in context, not in argument order.
     */
    public MultiHolder(fg.f_2 devicePreferences, String batchId, String value, List integrations) {
        this.kind = 10;
        this.owner = batchId;
        this.context = value;
        this.state = devicePreferences;
        this.extra = integrations;
    }

    /**
     * Kind 7 starts with no cached wrappers and an empty menu map; both fill up through
     * getActionModeWrapper and the c and f callbacks.
     */
    public MultiHolder(Context context, ActionMode.Callback callback) {
        this.kind = 7;
        this.context = context;
        this.owner = callback;
        this.state = new ArrayList<>();
        this.extra = new f0_2(0);
    }

    /**
     * Kind 20 combines the builder's own factories with one entry from so.g_2.q for each enabled
     * type. Entries follow the set's iteration order, which for a LinkedHashSet is insertion
     * order. The builder's list c goes into context.
     */
    public MultiHolder(pe.n_2 builder) {
        this.kind = 20;
        ArrayList factories = (ArrayList) builder.b;
        Set enabledTypes = (LinkedHashSet) builder.e;
        LinkedHashSet defaultTypes = so.g_2.p;
        ArrayList allFactories = new ArrayList<>();
        allFactories.addAll(factories);
        for (Class type : (Set<Class>) enabledTypes) {
            allFactories.add(so.g_2.q.get(type));
        }
        this.owner = allFactories;
        this.state = new gh.b_2(26);
        this.extra = (ArrayList) builder.d;
        ArrayList inlineFactories = (ArrayList) (this.context = (ArrayList) builder.c);
        k0.o_2 inlineContext = new k0.o_2(22, inlineFactories, Collections.EMPTY_MAP, false);
        new so.l_2(inlineContext);
    }

    /**
     * Only kinds 6, 8, 13 and 19 have their own cases. Every other value, including those used by
     * the other constructors, builds the interpreter. Kind 8 leaves all four slots null.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.owner = new d3.e_2(10);
                this.context = new f0_2(0);
                this.state = new ArrayList<>();
                this.extra = new HashSet<>();
                return;
            case 8:
                return;
            case 13:
                this.owner = new Object();
                this.context = new Handler(Looper.getMainLooper(), new i1_2(2, this));
                return;
            case 19:
                // promoteAndExecute takes waiting calls from context and counts running calls in
                // state against the 64 limit; extra is a third deque.
                this.context = new ArrayDeque<>();
                this.state = new ArrayDeque<>();
                this.extra = new ArrayDeque<>();
                return;
            default:
                {
                    // Registers the operator groups of the interpreter
                    u_2 interpreter = new u_2(5, false);
                    // Group 6 is stored directly in field c, while the other groups (0 to 5 and 7)
                    // are registered through t below.
                    interpreter.b = new HashMap<>();
                    interpreter.c = new com.google.android.gms.internal.measurement.t_2(6);
                    com.google.android.gms.internal.measurement.t_2 bitwiseGroup = new com.google.android.gms.internal.measurement.t_2(0);
                    com.google.android.gms.internal.measurement.f0_2 firstBitwise = com.google.android.gms.internal.measurement.f0_2.BITWISE_AND;
                    ArrayList bitwiseOps = bitwiseGroup.a;
                    bitwiseOps.add(firstBitwise);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_LEFT_SHIFT);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_NOT);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_OR);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_RIGHT_SHIFT);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                    bitwiseOps.add(com.google.android.gms.internal.measurement.f0_2.BITWISE_XOR);
                    interpreter.t(bitwiseGroup);
                    com.google.android.gms.internal.measurement.t_2 comparisonGroup = new com.google.android.gms.internal.measurement.t_2(1);
                    com.google.android.gms.internal.measurement.f0_2 firstComparison = com.google.android.gms.internal.measurement.f0_2.EQUALS;
                    ArrayList comparisonOps = comparisonGroup.a;
                    comparisonOps.add(firstComparison);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.GREATER_THAN);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.GREATER_THAN_EQUALS);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.IDENTITY_EQUALS);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.IDENTITY_NOT_EQUALS);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.LESS_THAN);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.LESS_THAN_EQUALS);
                    comparisonOps.add(com.google.android.gms.internal.measurement.f0_2.NOT_EQUALS);
                    interpreter.t(comparisonGroup);
                    com.google.android.gms.internal.measurement.t_2 controlGroup = new com.google.android.gms.internal.measurement.t_2(2);
                    com.google.android.gms.internal.measurement.f0_2 firstControl = com.google.android.gms.internal.measurement.f0_2.APPLY;
                    ArrayList controlOps = controlGroup.a;
                    controlOps.add(firstControl);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.BLOCK);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.BREAK);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.CASE);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.DEFAULT);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.CONTINUE);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.DEFINE_FUNCTION);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.FN);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.IF);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.QUOTE);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.RETURN);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.SWITCH);
                    controlOps.add(com.google.android.gms.internal.measurement.f0_2.TERNARY);
                    interpreter.t(controlGroup);
                    com.google.android.gms.internal.measurement.t_2 logicalGroup = new com.google.android.gms.internal.measurement.t_2(3);
                    com.google.android.gms.internal.measurement.f0_2 firstLogical = com.google.android.gms.internal.measurement.f0_2.AND;
                    ArrayList logicalOps = logicalGroup.a;
                    logicalOps.add(firstLogical);
                    logicalOps.add(com.google.android.gms.internal.measurement.f0_2.NOT);
                    logicalOps.add(com.google.android.gms.internal.measurement.f0_2.OR);
                    interpreter.t(logicalGroup);
                    com.google.android.gms.internal.measurement.t_2 loopGroup = new com.google.android.gms.internal.measurement.t_2(4);
                    com.google.android.gms.internal.measurement.f0_2 firstLoop = com.google.android.gms.internal.measurement.f0_2.FOR_IN;
                    ArrayList loopOps = loopGroup.a;
                    loopOps.add(firstLoop);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_IN_CONST);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_IN_LET);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_LET);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_OF);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_OF_CONST);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.FOR_OF_LET);
                    loopOps.add(com.google.android.gms.internal.measurement.f0_2.WHILE);
                    interpreter.t(loopGroup);
                    com.google.android.gms.internal.measurement.t_2 mathGroup = new com.google.android.gms.internal.measurement.t_2(5);
                    com.google.android.gms.internal.measurement.f0_2 firstMath = com.google.android.gms.internal.measurement.f0_2.ADD;
                    ArrayList mathOps = mathGroup.a;
                    mathOps.add(firstMath);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.DIVIDE);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.MODULUS);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.MULTIPLY);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.NEGATE);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.POST_DECREMENT);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.POST_INCREMENT);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.PRE_DECREMENT);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.PRE_INCREMENT);
                    mathOps.add(com.google.android.gms.internal.measurement.f0_2.SUBTRACT);
                    interpreter.t(mathGroup);
                    com.google.android.gms.internal.measurement.t_2 variableGroup = new com.google.android.gms.internal.measurement.t_2(7);
                    com.google.android.gms.internal.measurement.f0_2 firstVariable = com.google.android.gms.internal.measurement.f0_2.ASSIGN;
                    ArrayList variableOps = variableGroup.a;
                    variableOps.add(firstVariable);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.CONST);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.CREATE_ARRAY);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.CREATE_OBJECT);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.EXPRESSION_LIST);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.GET);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.GET_INDEX);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.GET_PROPERTY);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.NULL);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.SET_PROPERTY);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.TYPEOF);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.UNDEFINED);
                    variableOps.add(com.google.android.gms.internal.measurement.f0_2.VAR);
                    interpreter.t(variableGroup);
                    // Owner holds the interpreter, state the root scope, context whatever u()
                    // returns for that scope, and extra the module registry. The module map is
                    // filled after "require" is bound, but modules.a points to that same HashMap
                    // object, so the entry added later sits in the map the registry holds.
                    // runtime.counter starts at 0.0.
                    this.owner = interpreter;
                    pe.n_2 rootScope = new pe.n_2(null, interpreter);
                    this.state = rootScope;
                    this.context = rootScope.u();
                    l5_2 modules = new l5_2();
                    HashMap moduleMap = new HashMap<>();
                    modules.a = moduleMap;
                    this.extra = modules;
                    rootScope.y("require", new ia_2(modules));
                    moduleMap.put("internal.platform", l1_2.a);
                    rootScope.y("runtime.counter", new com.google.android.gms.internal.measurement.h_2(0.0));
                    return;
                }
        }
    }

    public MultiHolder(Context appContext, fg.m_2 sdkInstance) {
        // Kind 16 derives state and extra from the same context and SDK instance, so all four
        // slots refer to one SDK setup.
        this.kind = 16;
        this.owner = appContext;
        this.context = sdkInstance;
        this.state = yg.c_2.a(appContext, sdkInstance);
        this.extra = new e_2(appContext, sdkInstance);
    }

    public MultiHolder(n7.d_2 holder) {
        // Kind 18 fills only owner; computeVelocity creates state and stepSpring creates extra on
        // their first call.
        this.kind = 18;
        this.owner = holder;
    }

    public MultiHolder(ViewPager2 viewPager2) {
        // Both commands receive this instance. owner holds the forward command and context the
        // backward one, which is how updateAccessibilityActions uses them.
        this.kind = 1;
        this.extra = viewPager2;
        this.owner = new a0.c_2(6, this);
        this.context = new a0.o_2(5, this);
    }

    public MultiHolder(EncryptedAssetReader dataSource, ImapSettingsRepository service, AuthPreferences preferencesManager, AuthEventsObserver authEventsObserver) {
        // Kind 9 keeps its four services in argument order; the getters below read context, state
        // and extra.
        this.kind = 9;
        this.owner = dataSource;
        this.context = service;
        this.state = preferencesManager;
        this.extra = authEventsObserver;
    }

    public MultiHolder(Context context, pe.n_2 taskExecutor) {
        // Each tracker receives the application context rather than the context passed in. The
        // three h6.a_2 trackers differ only in their variant argument 0, 1 and 2, and the h6.h_2
        // tracker sits in state.
        this.kind = 5;
        Context applicationContext = context.getApplicationContext();
        h6.a_2 firstTracker = new h6.a_2(applicationContext, taskExecutor, 0);
        Context applicationContext2 = context.getApplicationContext();
        h6.a_2 secondTracker = new h6.a_2(applicationContext2, taskExecutor, 1);
        Context applicationContext3 = context.getApplicationContext();
        String tag = h6.i.a;
        h6.h_2 networkTracker = new h6.h_2(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        h6.a_2 thirdTracker = new h6.a_2(applicationContext4, taskExecutor, 2);
        this.owner = firstTracker;
        this.context = secondTracker;
        this.state = networkTracker;
        this.extra = thirdTracker;
    }

    public MultiHolder(WorkDatabase_Impl workDatabase) {
        // Kind 0: owner is the database and context is the adapter insertSystemIdInfo calls. state
        // and extra hold two h_2 objects over the same database, variants 0 and 1.
        this.kind = 0;
        this.owner = workDatabase;
        this.context = new b_2(workDatabase, 2);
        this.state = new h_2(workDatabase, 0);
        this.extra = new h_2(workDatabase, 1);
    }

    /** The landing kind's (15) roles, as the Kotlin callers name them: api, auth lookups, preferences, users. */
    public Object getApi() {
        return owner;
    }

    public Object getAuthRepository() {
        return context;
    }

    public Object getPreferences() {
        return state;
    }

    public Object getUserStore() {
        return extra;
    }

    /** The IMAP login kind's (9) roles, as the Kotlin callers name them. */
    public Object getImapRepository() {
        return context;
    }

    public AuthPreferences getPreferencesManager() {
        // The cast holds for kind 9; on an instance of another kind whose state is not
        // AuthPreferences it throws ClassCastException.
        return (AuthPreferences) state;
    }

    public Object getAuthEventsObserver() {
        return extra;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so a checked exception passes through without
        // being declared. Because the declared return type is RuntimeException, callers can write
        // throw sneakyThrow(e), and the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
