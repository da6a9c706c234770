/*
 * Serves two jobs chosen by constructor. Built from a PagerAdapterState, it keeps a ViewPager2's
 * fragments in step with the selected page, capping unselected pages at STARTED and resuming the
 * selected one. Built from a dispatcher, sync holder, request handler and session id generator, it
 * records the boot time and immediately starts a session by launching a coroutine. The Object
 * fields hold different types per role and are cast back on use. updateSelectedPage also needs
 * sessionIdGenerator set to the ViewPager2 beforehand.
 */
package ui.pager;

import android.os.SystemClock;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.attachments.ActionCoroutine;
import app.core2.SyncHolder;
import app.dispatch2.SessionIdGenerator;
import app.push.PushModule;
import androidx.collection.LongSparseArray;
import app.helpers.AppUtils;

import time.Duration;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import common.CollectionUtils;

import listener.PageChangeListener;

import handler.RequestHandler;

import adapter.PagerAdapterState;
import adapter.ResumeNotifier;

public final class PagerFragmentSync {

    public final Object pageChangeListener;
    public long selectedPosition;

    public Object sdkInstance;
    public Object configState;
    public Object requestHandler;
    public Object sessionIdGenerator;

    /**
     * ViewPager2 hosts its pages in an inner RecyclerView whose direct parent is the pager, and
     * any other parent raises IllegalStateException.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        } else {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
    }

    public PagerFragmentSync(PagerAdapterState adapterState) {
        this.pageChangeListener = adapterState;
        // -1 matches no real position, so the first update proceeds even without forceUpdate.
        this.selectedPosition = -1;
    }

    /**
     * sessionIdGenerator must be assigned before startSession() runs, because that method reads
     * it.
     */
    public PagerFragmentSync(PushModule pushModule, CoroutineDispatcher dispatcher, SyncHolder syncHolder, RequestHandler requestHandler, SessionIdGenerator sessionIdGenerator) {
        this.sdkInstance = dispatcher;
        this.configState = syncHolder;
        this.requestHandler = requestHandler;
        this.sessionIdGenerator = sessionIdGenerator;
        int defaultDuration = Duration.DEFAULT;
        // In this role selectedPosition holds elapsedRealtime at construction, not a page
        // position.
        this.selectedPosition = SystemClock.elapsedRealtime();
        startSession();
        this.pageChangeListener = new PageChangeListener(2, this);
    }


    public final void startSession() {
        SessionIdGenerator sessionIdGenerator = (SessionIdGenerator) this.sessionIdGenerator;
        // the first index reuses the first session id, later ones get a fresh id
        String sessionId = ++sessionIdGenerator.sessionIndex == 0 ? (String) sessionIdGenerator.firstSessionId : sessionIdGenerator.generateSessionId();
        String prevSessionId = (String) sessionIdGenerator.firstSessionId;
        // Holds the just-incremented session index.
        int lastEventTime = sessionIdGenerator.sessionIndex;
        ((PushModule) sessionIdGenerator.pushModule).getClass();
        // microseconds
        long timestamp = System.currentTimeMillis() * 1000L;
        ue.p_2 enrollmentTask = new ue.p_2(sessionId, prevSessionId, lastEventTime, timestamp);
        // The task is stored on the generator before the coroutine launches, so the generator
        // refers to the newest task.
        sessionIdGenerator.enrollmentTask = enrollmentTask;
        // Runs in a fresh scope over the stored dispatcher and hands the coroutine this instance
        // and the task.
        CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((CoroutineDispatcher) this.sdkInstance), null, new ActionCoroutine(this, enrollmentTask, null, 23), 3);
    }

    public final void updateSelectedPage(boolean forceUpdate) {
        PagerAdapterState adapterState = (PagerAdapterState) this.pageChangeListener;

        ResumeNotifier resumeNotifier = adapterState.resumeNotifier;
        LongSparseArray fragmentStateCollection = adapterState.fragmentStates;
        FragmentManager fragmentManager = adapterState.fragmentManager;


        // Once state is saved, committing a lifecycle transaction would throw
        // IllegalStateException, so nothing is changed.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // Acts only while the pager is idle (scroll state 0), and calls made during a swipe do
        // nothing.
        if (((ViewPager2) this.sessionIdGenerator).getScrollState() != 0) {
            return;
        }

        if (fragmentStateCollection.isEmpty()) {
            return;
        }
        if (adapterState.itemCount() == 0) return;

        int position = ((ViewPager2) this.sessionIdGenerator).getCurrentItem();
        if (position >= adapterState.itemCount()) return;


        // The position doubles as the item id, so fragmentStates must be keyed by position.
        long itemId = position;
        // Reselecting the same page needs forceUpdate. For example, with selectedPosition 2 and
        // current item 2, the call returns unless forced.
        if (itemId == this.selectedPosition && !forceUpdate) {
            return;
        }

        Fragment currentFragment = (Fragment) fragmentStateCollection.get(itemId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }

        // Recorded before the transaction is built, so the next call treats this page as current
        // even if nothing gets committed.
        selectedPosition = itemId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment toResume = null;
        ArrayList<List<Object>> allEvents = new ArrayList<>();
        for (int i = 0; i < fragmentStateCollection.size(); ++i) {
            long key = fragmentStateCollection.keyAt(i);
            Fragment f = (Fragment) fragmentStateCollection.valueAt(i);
            if (!f.isAdded()) {
                continue;
            }
            // pages other than the selected one are capped at STARTED;
            // the selected page is moved to RESUMED after the loop

            if (key != selectedPosition) {

                transaction.setMaxLifecycle(f, Lifecycle.State.STARTED);
                resumeNotifier.getClass();
                List<Object> eventSet = new ArrayList<>();
                Iterator iterator = ((CopyOnWriteArrayList) resumeNotifier.listeners).iterator();
                // any registered listener is treated as an error
                if (iterator.hasNext()) {
                    throw CollectionUtils.castFailure(iterator);
                }

                // Each unselected added page contributes one event list, in map order.
                allEvents.add(eventSet);
            } else {
                // defer resume event
                toResume = f;
            }

            // Only the selected page shows its options menu.
            f.setMenuVisibility(key == selectedPosition);
        }

        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
            resumeNotifier.getClass();
            ArrayList<Object> events = new ArrayList<>();
            Iterator iterator = ((CopyOnWriteArrayList) resumeNotifier.listeners).iterator();
            if (iterator.hasNext()) {
                throw CollectionUtils.castFailure(iterator);
            }
            allEvents.add(events);
        }


        // With no setMaxLifecycle operations recorded, nothing is committed or dispatched.
        // commitNow applies the changes before any events go out.
        if (!transaction.isEmpty()) {
            transaction.commitNow();
            // The selected page's list is added last, so reversing dispatches it first. For
            // example, pages 0, 1 and 2 with 1 selected give lists in order 0, 2, 1, which are
            // dispatched as 1, 2, 0.
            Collections.reverse(allEvents);
            Iterator<List<Object>> it = allEvents.iterator();
            while (it.hasNext()) {
                List<Object> events = it.next();
                resumeNotifier.getClass();
                ResumeNotifier.dispatchAll(events);
            }
        }


    }


}
