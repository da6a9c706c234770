/*
 * Packs many unrelated callbacks into one class: the int type picks a role at construction and
 * target holds the one object that role works on. Each method casts target to the type it expects,
 * so calling a method that doesn't match how the instance was built ends in ClassCastException or
 * NullPointerException. Only convert and onCanceled branch on type; every other method assumes its
 * target outright. Some constructors allocate or wrap target from the type, others take it as
 * given, and the (int, boolean) form leaves it null.
 */
package app.dispatch;

import app.navigation.ResultKt;

import app.callbacks.CallbackHolder;

import aa.NavigationHolder;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import app.collect.SettingsFragment;

import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.m1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.z3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonIOException;

import retrofit2.Converter;

import tracking.Analytics;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.util3.AppConfig;

import app.sharing.StatsFragment;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineLauncher;

import io.solvevia.android.R;
import io.solvevia.android.view.home.HomeActivity;

import app.core2.MultiHolder;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import app.actions.ActionHandler;

import app.auth3.AuthPreferences;

import lb.BooleanValue;
import lb.ComposeHelper;
import lb.JavascriptLoadCallback;
import lb.LoggerContext;
import lb.PageClickListener;

import androidx.appcompat.view.menu.MenuBuilder;
import m.MenuListener;

import app.attachments.AttachmentFragment;

import org.json.JSONObject;

import pd.BreadcrumbQueue;
import pd.LayoutNode;
import pd.ReportTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import qc.ViewHolder;

import app.home.view.HomeActivityAttachment;
import app.home.view.HomePage;
import app.home.view.StartupRoutine;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.helpers.MagicLinkInboxBinding;

import s0.d_2;

import app.ui.base.RefreshableScreen;

import app.sync3.AnimationSpec;
import app.sync3.AnimationStateFactory;
import app.sync3.HashUtils;

import app.settings.SettingsData;
import app.settings.SettingsParser;

import app.subscriptions2.CleaningFragment;

import okhttp3.ResponseBody;
import java.io.Reader;

import kotlin.jvm.functions.Function1;

import androidx.core.view.ViewCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.TypeAdapter;
import json.JsonParser;

import events.EventType;
import tracking.ScreenName;

import kotlin.support.Intrinsics;
import kotlin.support.RefreshJobHolder;

import app.pointer2.DecayProvider;

import z3.CompletionListener;

import app.resource.AnalyticsUtils;

public final class CompositeHandler implements DragHandler, ObjectConstructor, CompletionListener, MenuListener, Converter, OnCanceledListener, PageClickListener, OnSuccessListener, OnFailureListener, OnApplyWindowInsetsListener {
    /**
     * Role code read by convert and onCanceled. Constructors whose argument types already fix the
     * role set fixed codes such as 24, 9, 15 or 6.
     */
    public final int type;
    /**
     * The single object every method casts and acts on. It is public and not final, so it can be
     * replaced after construction.
     */
    public Object target;

    public CompositeHandler(EditText editText) {
        this.type = 24;
        target =  new z3_2(editText);
    }

    /**
     * Type 25 gets a fresh SparseArray with initial capacity 10 and type 26 a CountDownLatch of
     * count 1. Any other type gets a d_2 over a 16-slot array.
     */
    public CompositeHandler(int type) {
        switch (type) {
            case 25:
                this.type = type;
                target = new SparseArray<>(10);
                break;
            case 26:
                this.type = type;
                // This latch is what onSuccess, onFailure and the default onCanceled count down,
                // so any one of them releases its waiters.
                target = new CountDownLatch(1);
                break;
            default:
                this.type = type;
                target = new d_2(new Object[16]);
                break;

        }
    }

    public CompositeHandler(int type, boolean flag) {
        this.type = type;

    }

    /**
     * Only the adapter is kept; convert's default branch later reads the response body through it.
     */
    public CompositeHandler(JsonParser jsonParser, TypeAdapter filterState) {
        this.type = 9;
        this.target = filterState;
    }

    public CompositeHandler(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        this.type = 15;
        Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
        this.target = authPreferences;
    }

    public CompositeHandler(m1_2 attachmentRepository, CoroutineDispatcher coroutineDispatcher) {
        this.type = 6;
        Intrinsics.e("attachmentRepository", attachmentRepository);
        Intrinsics.e("coroutineDispatcher", coroutineDispatcher);
        this.target = attachmentRepository;
    }

    /**
     * General form for roles whose target is passed in directly, such as type 14 with a
     * CancellableContinuation or type 8 with a delegate Converter.
     */
    public CompositeHandler(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }


    @Override
    public Object convert(Object obj) throws java.io.IOException {
        // Type 8 wraps a delegate Converter's result in Optional, so a null result becomes
        // Optional.empty(). Every other type parses the body with the TypeAdapter in target.
        switch (type) {
            case 8: {
                ResponseBody body = (ResponseBody) obj;
                return Optional.ofNullable(((Converter) this.target).convert((ResponseBody) body));
            }
            default: {
                ResponseBody responseBody = (ResponseBody) obj;
                Reader bufferedSource = responseBody.charStream();
                JsonReader jsonReader = new JsonReader(bufferedSource);
                // Strict mode: malformed or trailing JSON raises an error instead of being
                // tolerated.
                jsonReader.setLenient(false);
                try {
                    Object obj2 = ((TypeAdapter) this.target).read(jsonReader);
                    // After the adapter reads one value, the reader must be at the end of the
                    // document. Trailing content makes this branch throw instead of returning the
                    // first value.
                    if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                        return obj2;
                    }
                    throw new JsonIOException("JSON document was not fully consumed.");
                } finally {
                    ((ResponseBody) responseBody).close();
                }
            }
        }
    }

    @Override
    public void onCanceled() {
        // Type 14 resumes the waiting coroutine with a null result. Every other type counts down
        // the latch in target, just as onSuccess and onFailure do, so whichever fires first
        // releases a count-1 latch.
        switch (type) {
            case 14:
                ((CancellableContinuation) target).resumeWith(null);
                return;
            default:
                ((CountDownLatch) target).countDown();
                return;
        }
    }

    /**
     * Target must be SharedPreferences. An absent key reads as 0, so a stored 0 can't be told
     * apart from no value.
     */
    public long readLongPref(String key) {
        Intrinsics.e("key", key);
        return ((SharedPreferences) this.target).getLong(key, 0L);
    }

    @Override
    public boolean onPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        MultiHolder holder = (MultiHolder) this.target;
        // The index comes from the pager passed in, but the move goes to the pager in
        // holder.extra; with current item 3 it smooth-scrolls to 2.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) holder.extra;
        // The move happens only while that pager accepts user input; true is returned either way.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item) {
        // Target is the bottom bar, and its context must be the HomeActivity whose two listeners
        // pick between the reselect and select paths.
        BottomNavigationView view = (BottomNavigationView) this.target;
        CallbackHolder reselectedListener = ((HomeActivity) view.getContext()).reselectedListener;
        // Reselect path: taken only when a reselect listener exists and the tapped item is already
        // the selected one.
        if (reselectedListener != null && item.getItemId() == view.getSelectedItemId()) {
            HomeActivity activity = (HomeActivity) reselectedListener.activity;
            Fragment fragmentById = activity.getSupportFragmentManager().findFragmentById(R.id.layoutContainer);
            HomePage currentPage = activity.currentPage;
            if (currentPage != null) {
                // On Settings or Stats with some other fragment in the container, entries up to
                // and including the one named "backstack" are popped. Otherwise the tab's screen
                // is refreshed if it is a RefreshableScreen.
                if (currentPage == HomePage.SETTINGS && !(fragmentById instanceof SettingsFragment) || currentPage == HomePage.STATS && !(fragmentById instanceof StatsFragment)) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.popBackStack("backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    Fragment bottomFragment = activity.getSupportFragmentManager().findFragmentByTag("TAG_BOTTOM_FRAGMENT");
                    RefreshableScreen baseScreen = bottomFragment instanceof RefreshableScreen ? (RefreshableScreen) bottomFragment : null;
                    if (baseScreen != null) {
                        baseScreen.refresh();
                        return true;
                    }
                }
                // The reselect path reports true whether or not anything was refreshed.
                return true;
            }
            // A null currentPage ends in a throw on this path.
            Intrinsics.k("currentPage");
            throw null;
        }
        // Select path, also taken on a reselect when no reselect listener is set. It tracks the
        // click, stores the new tab's fragment in the shared holder and records currentPage.
        NavigationHolder listener = ((HomeActivity) view.getContext()).selectedListener;
        if (listener != null) {
            NavigationHolder holder = (NavigationHolder)listener;
            HomeActivity activity = (HomeActivity) holder.activity;
            RefreshJobHolder fragmentHolder = (RefreshJobHolder) holder.holder;
            Intrinsics.e("item", item);
            switch (item.getItemId()) {
                case R.id.actionAttachment:
                    Analytics.track(activity.getTracker(), EventType.CLICK, ScreenName.ATTACHMENT, null, null, 28);
                    fragmentHolder.value = new AttachmentFragment();
                    activity.currentPage = HomePage.ATTACHMENTS;
                    break;
                case R.id.actionNewsletters:
                    Analytics.track(activity.getTracker(), EventType.CLICK, ScreenName.NEWSLETTERS, null, null, 28);
                    // The newsletters flag is read at tap time, so the fragment is built with the
                    // state's value at that moment.
                    boolean showMakeYourOwnClean = ((Boolean) activity.newslettersState.getValue()).booleanValue();
                    fragmentHolder.value = new CleaningFragment(showMakeYourOwnClean);
                    activity.currentPage = HomePage.NEWSLETTERS;
                    break;
                case R.id.actionSettings:
                    Analytics.track(activity.getTracker(), EventType.CLICK, ScreenName.SETTINGS, null, null, 28);
                    HomeActivityAttachment presenter = activity.presenter;
                    if (presenter != null) {
                        // Settings and Stats first launch a StartupRoutine on the presenter. Their
                        // arguments then carry activity.openedPage under each screen's own key.
                        CoroutineLauncher.launch(presenter, null, new StartupRoutine(presenter, null, 2), 3);
                        SettingsFragment settings = new SettingsFragment();
                        settings.setArguments(pageArguments("KEY_PAGE", activity.openedPage));
                        fragmentHolder.value = settings;
                        activity.currentPage = HomePage.SETTINGS;
                    }else {
                        // A null presenter throws before any fragment is stored or currentPage
                        // changes.
                        Intrinsics.k("presenter");
                        throw null;
                    }
                    break;
                case R.id.actionStats:
                    Analytics.track(activity.getTracker(), EventType.CLICK, ScreenName.STATS, null, null, 28);
                    HomeActivityAttachment presenter2 = activity.presenter;
                    if (presenter2 != null) {
                        CoroutineLauncher.launch(presenter2, null, new StartupRoutine(presenter2, null, 2), 3);
                        StatsFragment stats = new StatsFragment();
                        stats.setArguments(pageArguments("KEY_REFERRAL_PAGE", activity.openedPage));
                        fragmentHolder.value = stats;
                        activity.currentPage = HomePage.STATS;
                    }else {
                        Intrinsics.k("presenter");
                        throw null;
                    }

                    break;
            }
            // Back-stack entries up to and including "backstack" are popped before the replace. An
            // item id matching no case leaves the holder's earlier fragment, which is then put
            // back in the container.
            activity.getSupportFragmentManager().popBackStack("backstack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment replacingFragment = (Fragment) fragmentHolder.value;
            if (replacingFragment != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.d("getSupportFragmentManager(...)", supportFragmentManager);
                ResultKt.replaceFragment(supportFragmentManager, replacingFragment, R.id.layoutContainer, false,
                        null, 12);
            }
        }
        // Returns false on the select path and when no select listener is set.
        return false;
    }

    @Override
    public Object drag(DecayProvider decay, Float initial, Float velocity, Function1 callback, SnapContinuation continuation) {
        // The fling value keeps the size of initial but takes the sign of velocity. Initial -120
        // with velocity 800 gives 120, and velocity 0 gives 0 because signum(0) is 0. The start
        // state comes from AnimationStateFactory.create(0, velocity), and target supplies the
        // AnimationSpec.
        Object o = ArraysKt.fling(decay, Math.signum(velocity.floatValue()) * Math.abs(initial.floatValue()), initial.floatValue(), AnimationStateFactory.create(0f, velocity.floatValue()), (AnimationSpec) this.target, callback, continuation);
        // COROUTINE_SUSPENDED goes back untouched so the caller suspends; any other value must be
        // a FlingResult or the cast fails.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return (FlingResult) o;
    }

    @Override
    public void onLog(String tag, int code, Throwable error, byte[] data, Map map) {
        ((BooleanValue) target).handleResponse(tag, code, error, data, map);
    }

    public void hideView(View view) {
        // Only a view still in a parent is set to GONE (8). The ViewHolder in target is updated
        // with 0 even when the view had no parent.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewHolder) target).update(0);
    }

    @Override
    public void onAttach(MenuBuilder menu) {
    }

    public void handleUncaughtException(final MagicLinkInboxBinding binding, final Thread thread, final Throwable ex) {
        final BreadcrumbQueue breadcrumbQueue = (BreadcrumbQueue) this.target;
        // The queue's lock is held for the whole call, so uncaught exceptions from several threads
        // are handled one at a time.
        synchronized (breadcrumbQueue) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // Android log level 3 is DEBUG, so this message appears only when that tag allows
            // debug output.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before the task is submitted, so the task receives the moment
            // handling began.
            final long currentTimeMillis = System.currentTimeMillis();
            final Task onAnySuccessTask = breadcrumbQueue.executor.submit(new ReportTask(breadcrumbQueue, currentTimeMillis, ex, thread, binding));
            try {
                // Lets the TimeoutException handler below stay reachable for the compiler.
                if (false) {
                    throw (TimeoutException) null;
                }
                // Waits on the submitted task through LayoutNode.await while still holding the
                // queue's lock.
                LayoutNode.await(onAnySuccessTask);
            }
            catch (TimeoutException ex2) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            }
            catch (Exception ex3) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex3);
            }
        }
    }

    /**
     * Success, failure and the default cancel path all release the same latch, so a waiter learns
     * that the task ended but not how.
     */
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBar = (AppBarLayout) this.target;
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        // Layout is requested only when the stored insets actually change. Drawing is enabled only
        // when a status bar foreground is set and there is a positive top inset. The app bar's own
        // handling does all of this; the insets are returned unconsumed.
        return com.google.android.material.appbar.AppBarLayoutAccess.onWindowInsetChanged(appBar, insets);
    }
    public SettingsData parseSettings(JSONObject json) {
        try {
            // A missing or non-integer settings_version makes getInt throw JSONException.
            // sneakyThrow passes it out unchanged, though this method declares no checked
            // exceptions.
            int settingsVersion = json.getInt("settings_version");
            SettingsParser transform;
            // Only version 3 gets ActionHandler(25). Any other number is logged and parsed with
            // AppConfig(25), and the AppConfig in target goes to whichever transform was chosen.
            if (settingsVersion == 3) {
                transform = new ActionHandler(25);
            }
            else {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                transform = new AppConfig(25);
            }
            return transform.parseSettings((AppConfig) this.target, json);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void removeChildAt(int n) {
        final RecyclerView recyclerView = (RecyclerView) this.target;
        final View childAt = recyclerView.getChildAt(n);
        // The detach callback and clearAnimation run only when a child exists at n. removeViewAt
        // runs either way.
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(n);
    }

    public void dispatchLog(final int level, final String message, final List list, final boolean flagged, final boolean alternate) {
        final LoggerContext context = (LoggerContext) target;
        JavascriptLoadCallback logTarget;
        // The level goes through HashUtils.ordinal and ComposeHelper.levelMap. For mapped values 2
        // and 3, flagged is checked before alternate, so flagged wins when both are true; values
        // outside 1 to 4 use levelDefault.
        switch (ComposeHelper.levelMap[HashUtils.ordinal(level)]) {
            case 1: {
                logTarget = context.getLogger().levelOne;
                break;
            }
            case 2: {
                if (flagged) {
                    logTarget = context.getLogger().levelTwoFlagged;
                    break;
                }
                if (!alternate) {
                    logTarget = context.getLogger().levelTwo;
                    break;
                }
                logTarget = context.getLogger().levelTwoAlternate;
                break;
            }
            case 3: {
                if (flagged) {
                    logTarget = context.getLogger().levelThreeFlagged;
                    break;
                }
                if (!alternate) {
                    logTarget = context.getLogger().levelThree;
                    break;
                }
                logTarget = context.getLogger().levelThreeAlternate;
                break;
            }
            case 4: {
                logTarget = context.getLogger().levelFour;
                break;
            }
            default: {
                logTarget = context.getLogger().levelDefault;
                break;
            }
        }
        // One to three arguments use the matching call. An empty list, or one with four or more
        // entries, logs the message alone and drops every argument.
        switch (list.size()) {
            case 1: {
                logTarget.logWithArg(message, list.get(0));
                break;
            }
            case 2: {
                // Unlike the other calls, the two-argument form takes the message last.
                logTarget.logWithTwoArgs(list.get(0), list.get(1), message);
                break;
            }
            case 3: {
                logTarget.logWithThreeArgs(message, list.get(0), list.get(1), list.get(2));
                break;
            }
            default: {
                logTarget.log(message);
                break;
            }
        }
    }

    @Override
    public Object construct() {
        // Target is the Class to build. UnsafeAllocator creates the object without running any
        // constructor, so fields keep their default null, 0 or false values and their initializers
        // do not run.
        final Class<?> clazz = (Class<?>) this.target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(clazz);
        }
        catch (Exception thrown) {
            // Any failure becomes a RuntimeException that names the class, lists the usual
            // remedies and keeps the cause.
            throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", thrown);
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A tab screen's arguments: the page home was opened on, under the key that screen reads (none on a tab tap). */
    private static android.os.Bundle pageArguments(String key, HomePage page) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable(key, page);
        return arguments;
    }
}
