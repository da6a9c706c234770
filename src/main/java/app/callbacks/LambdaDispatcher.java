/*
 * Gathers many unrelated zero-argument callbacks into one Lambda. The constructor stores a case
 * number and a target object. invoke switches on that number, casts target to the type that case
 * expects, and does that case's work. A target of the wrong type fails with ClassCastException
 * only when invoke runs, not at construction. Cases include draining change notifications, layout
 * bookkeeping, reading fragment arguments with defaults, building a user-agent string and
 * registering a file path in a shared set. Any number outside 0 to 28 falls into the
 * notification-channel case.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.lazy.layout.s0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dispatch2.o0;

import app.ui.slot.x0_2;
import app.ui.slot.y0_2;

import app.auth.DataLambda;
import app.auth2.NotificationsBottomSheet;
import app.auth3.AuthLauncher;
import app.callbacks2.ChannelType;
import app.cleaning.ui.BundleArgs;
import app.collect.SettingsFragment;
import app.fragment.args.MyActionsSortSheet;
import app.fragment.args.SortOrder;
import app.mailboxes.SubscriptionsSortDialog;
import app.network.UserAgentProvider;
import app.subscriptions2.ViewModelEvents;
import settings.panel.SettingsPanelFragment;

import graphics.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.view.cleaning.myactions.MyActionsActivity;
import io.solvevia.android.view.landing.demo.tutorial.TutoCardActivity;
import io.solvevia.android.view.settings.SettingsActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LambdaDispatcher extends Lambda implements Function0 {
    /**
     * Chooses the branch run by invoke. It is set once in the constructor and never changed.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch works on. Its required type depends on caseIndex.
     */
    public final Object target;

    public LambdaDispatcher(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Passes repeat as long as StateObserver.drainChanges returns true. The scopeMaps
                // lock is held during each pass and released between passes.
                do {
                    StateObserver observer = (StateObserver) this.target;
                    synchronized (observer.scopeMaps) {
                        // The flag keeps a nested call from sending notifications while a pass is
                        // already running. That pass is then skipped, but drainChanges is still
                        // checked.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                s0.d_2 scopeMaps = observer.scopeMaps;
                                int size = scopeMaps.c;
                                if (size > 0) {
                                    Object[] content = scopeMaps.a;
                                    int index = 0;
                                    do {
                                        ScopeMap scopeMap = (ScopeMap) content[index];
                                        t.a0_2 invalidated = scopeMap.invalidated;
                                        Function1 onChanged = scopeMap.onChanged;
                                        Object[] elements = invalidated.b;
                                        long[] metadata = invalidated.a;
                                        // Each long in metadata covers eight slots, which matches
                                        // the (group << 3) + slot element index. lastGroup is the
                                        // last index the scan reads.
                                        int lastGroup = metadata.length - 2;
                                        // Visits every occupied slot of the invalidated set.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = metadata[group];
                                                // A group that fails this mask test is skipped
                                                // without looking at its slots.
                                                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                                    // Example with lastGroup 3: group 1 gives ~(-2) = 1,
                                                    // shifted to 0, so 8 slots. Group 3 gives ~0 = -1,
                                                    // shifted to 1, so 7 slots, and the break below then
                                                    // ends the scan.
                                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A low byte under 128 marks the slot as filled, so
                                                        // its element goes to onChanged. Shifting by 8 moves
                                                        // on to the next slot's byte.
                                                        if ((255 & slots) < 128) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        slots >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Runs only after every filled slot of this map has been
                                        // passed to onChanged.
                                        invalidated.b();
                                        index++;
                                    } while (index < size);
                                }
                            } finally {
                                // Reset in finally, so an exception thrown by onChanged does not
                                // block every later pass.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (StateObserver.drainChanges((StateObserver) this.target));
                return Unit.INSTANCE;
            case 1:
                // Two pairs of parallel lists are walked: d with e, then b with c. Each state is
                // read at the same index as its node, so both lists in a pair must keep the same
                // length and order.
                a2.d_2 manager = (a2.d_2) this.target;
                s0.d_2 nodeStates = manager.c;
                s0.d_2 nodes = manager.b;
                s0.d_2 layoutStates = manager.e;
                manager.f = false;
                // Every a2.d_2.b call gets this set. Its elements get E0 only after both walks and
                // the h() calls. Because it is a HashSet, each element is held once, so E0 runs at
                // most once per distinct element.
                HashSet hashSet = new HashSet();
                s0.d_2 layoutNodes = manager.d;
                int layoutCount = layoutNodes.c;
                if (layoutCount > 0) {
                    Object[] layoutContent = layoutNodes.a;
                    int layoutIndex = 0;
                    do {
                        b2.g0_2 layoutNode = (b2.g0_2) layoutContent[layoutIndex];
                        a2.h_2 layoutState = (a2.h_2) layoutStates.a[layoutIndex];
                        c1.n_2 headNode = (c1.n_2) layoutNode.P.y;
                        // Nodes whose F flag is false are passed over, with no call to a2.d_2.b.
                        if (headNode.F) {
                            a2.d_2.b(headNode, layoutState, hashSet);
                        }
                        layoutIndex++;
                    } while (layoutIndex < layoutCount);
                }
                layoutNodes.h();
                layoutStates.h();
                int nodeCount = nodes.c;
                if (nodeCount > 0) {
                    Object[] nodeContent = nodes.a;
                    int nodeIndex = 0;
                    do {
                        c1.n_2 node = (b2.c_2) nodeContent[nodeIndex];
                        a2.h_2 nodeState = (a2.h_2) nodeStates.a[nodeIndex];
                        if (node.F) {
                            a2.d_2.b(node, nodeState, hashSet);
                        }
                        nodeIndex++;
                    } while (nodeIndex < nodeCount);
                }
                nodes.h();
                nodeStates.h();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((b2.c_2) it.next()).E0();
                }
                return Unit.INSTANCE;
            case 2:
                a3.i0_2 layout = (a3.i0_2) this.target;
                z1.n_2 coordinates = a3.i0_2.i(layout);
                // True only when coordinates exist, their F() is true and
                // getPopupContentSize_bOM6tXw() is non-null. Otherwise false.
                return Boolean.valueOf((coordinates != null ? coordinates.F() ? coordinates : null : null) != null && layout.getPopupContentSize_bOM6tXw() != null);
            case 3:
                // A detached fragment has a null activity, and instanceof null is false, so this
                // also yields false.
                return Boolean.valueOf(((SettingsFragment) this.target).getActivity() instanceof SettingsActivity);
            case 4:
                z0.k_2 itemProvider = (z0.k_2) this.target;
                return new s0_2(itemProvider, kotlin.collections.MapsKt.emptyMap());
            case 5:
                ((androidx.lifecycle.f_2) this.target).m = null;
                return Unit.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) this.target).getViewModelStore();
            case 7:
                Iterable iterable = (Iterable) ((wn.l_2) this.target).a();
                // Capacity is the iterable's size when it is a collection, else 10. Each element
                // is cast to X509Certificate, so any other certificate type throws
                // ClassCastException.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator certificateIterator = iterable.iterator();
                while (certificateIterator.hasNext()) {
                    arrayList.add((X509Certificate) ((Certificate) certificateIterator.next()));
                }
                return arrayList;
            case 8:
                o0 layoutDelegate = ((b2.g0_2) this.target).Q;
                // O is set on r every time, while L is set only when the lookahead delegate s
                // exists.
                layoutDelegate.r.O = true;
                b2.l0_2 lookaheadDelegate = layoutDelegate.s;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.L = true;
                }
                return Unit.INSTANCE;
            case 9:
                b2.m0_2 measureDelegate = (b2.m0_2) this.target;
                o0 nodeDelegate = measureDelegate.Y;
                b2.g0_2 parentNode = nodeDelegate.a;
                // The children are processed in four separate passes, in a fixed order. First each
                // child's values are saved and reset, then M.d is cleared. Next
                // measureDelegate.q().s0().c() runs, and finally the children are compared and
                // copied. The comparison relies on z having been saved before c() runs.
                nodeDelegate.k = 0;
                s0.d_2 childrenToReset = nodeDelegate.a.v();
                int resetCount = childrenToReset.c;
                int finalIndex = 0;
                if (resetCount > 0) {
                    Object[] resetContent = childrenToReset.a;
                    int resetIndex = 0;
                    do {
                        b2.m0_2 childDelegate = ((b2.g0_2) resetContent[resetIndex]).Q.r;
                        // z keeps the old A and A becomes Integer.MAX_VALUE. After c(), a child
                        // whose t() no longer equals the saved z counts as changed.
                        childDelegate.z = childDelegate.A;
                        childDelegate.A = Integer.MAX_VALUE;
                        childDelegate.L = false;
                        // Only a D of 2 moves to 3. Every other value is left as it is.
                        if (childDelegate.D == 2) {
                            childDelegate.D = 3;
                        }
                        resetIndex++;
                    } while (resetIndex < resetCount);
                }
                s0.d_2 childrenToClear = parentNode.v();
                int clearCount = childrenToClear.c;
                if (clearCount > 0) {
                    Object[] clearContent = childrenToClear.a;
                    int clearIndex = 0;
                    do {
                        ((b2.g0_2) clearContent[clearIndex]).Q.r.M.d = false;
                        clearIndex++;
                    } while (clearIndex < clearCount);
                }
                measureDelegate.q().s0().c();
                s0.d_2 childrenToCheck = parentNode.v();
                int checkCount = childrenToCheck.c;
                if (checkCount > 0) {
                    Object[] checkContent = childrenToCheck.a;
                    int checkIndex = 0;
                    do {
                        b2.g0_2 child = (b2.g0_2) checkContent[checkIndex];
                        // Each child that differs triggers K() and y() on the parent, so both can
                        // run several times. A differing child whose t() is still
                        // Integer.MAX_VALUE also gets m0().
                        if (child.Q.r.z != child.t()) {
                            parentNode.K();
                            parentNode.y();
                            if (child.t() == Integer.MAX_VALUE) {
                                child.Q.r.m0();
                            }
                        }
                        checkIndex++;
                    } while (checkIndex < checkCount);
                }
                s0.d_2 childrenToCopy = parentNode.v();
                int copyCount = childrenToCopy.c;
                if (copyCount > 0) {
                    Object[] copyContent = childrenToCopy.a;
                    do {
                        b2.h0_2 lines = ((b2.g0_2) copyContent[finalIndex]).Q.r.M;
                        // Copies d into e for every child once the comparisons are done.
                        // finalIndex is used only by this last pass.
                        lines.e = lines.d;
                        finalIndex++;
                    } while (finalIndex < copyCount);
                }
                return Unit.INSTANCE;
            case 10:
                o0 ownerDelegate = (o0) this.target;
                ownerDelegate.a().a(ownerDelegate.t);
                return Unit.INSTANCE;
            case 11:
                b2.d1_2 wrapped = ((b2.d1_2) this.target).G;
                // When G is null the case does nothing and still returns Unit.
                if (wrapped != null) {
                    wrapped.P0();
                }
                return Unit.INSTANCE;
            case 12:
                Function1 block = (Function1) this.target;
                n0_2 layerScope = b2.d1_2.X;
                // The shared static layerScope is first handed to block. M is recomputed
                // afterwards from H.e with J, L and K, so it reflects whatever block changed.
                block.invoke(layerScope);
                layerScope.M = layerScope.H.e(layerScope.J, layerScope.L, layerScope.K);
                return Unit.INSTANCE;
            case 13:
                final View view = (View) this.target;
                view.invalidate();
                return Unit.INSTANCE;
            case 14:
                Intent intent = ((MyActionsActivity) this.target).getIntent();
                BaseBundle extras;
                // False when there is no intent or no extras. getBoolean also returns false when
                // IS_EXPRESS is absent.
                if (intent == null || (extras = intent.getExtras()) == null) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(extras.getBoolean("IS_EXPRESS"));
            case 15:
                Bundle arguments = ((MyActionsSortSheet) this.target).getArguments();
                SortOrder sortOrder = SortOrder.SORT_BY_DATE_ASC;
                if (arguments == null) {
                    return sortOrder;
                }
                Serializable sortArgument;
                // On SDK 33 and later the lookup goes through BundleArgs.getSortOrder. Earlier
                // versions use the untyped getSerializable and drop any value that is not a
                // SortOrder. Missing arguments, a missing key or a wrong type all end in
                // SORT_BY_DATE_ASC.
                if (Build.VERSION.SDK_INT >= 33) {
                    sortArgument = BundleArgs.getSortOrder(arguments);
                } else {
                    Serializable storedOrder = arguments.getSerializable("KEY_SORT");
                    if (!(storedOrder instanceof SortOrder)) {
                        storedOrder = null;
                    }
                    sortArgument = (SortOrder) storedOrder;
                }
                SortOrder selectedOrder = (SortOrder) sortArgument;
                return selectedOrder == null ? sortOrder : selectedOrder;
            case 16:
                in.a0_2.e(((x0_2) this.target).c, null);
                return Unit.INSTANCE;
            case 17:
                ((y0_2) this.target).b = null;
                return Unit.INSTANCE;
            case 18:
                UserAgentProvider userAgentProvider = (UserAgentProvider) this.target;
                Context context = userAgentProvider.context;
                String version = userAgentProvider.version;
                String string = context.getString(R.string.app_name);
                // Layout: app name, slash, version, then manufacturer, model, SDK level and
                // release inside parentheses, then a fixed HTTP client tag.
                String userAgent = string + "/" + version + " (" + Build.MANUFACTURER + "; " + Build.MODEL + "; SDK " + Build.VERSION.SDK_INT + "; Android " + Build.VERSION.RELEASE + ") okhttp/5.0.0-alpha.10";
                ArrayList sanitized = new ArrayList(userAgent.length());
                for (int position = 0; position < userAgent.length(); position++) {
                    char charAt = userAgent.charAt(position);
                    // Characters up to 31 other than tab, and anything from 127 up, become spaces,
                    // so only tab and printable ASCII remain. For example, an é (233) in the model
                    // name becomes a space. The length never changes.
                    if ((Intrinsics.compare(charAt, 31) <= 0 && charAt != '\t') || Intrinsics.compare(charAt, 127) >= 0) {
                        charAt = ' ';
                    }
                    sanitized.add(Character.valueOf(charAt));
                }
                return lm.l_2.i0(sanitized, "", null, null, null, 62);
            case 19:
                // Invokes the stored DataLambda each time and casts its result, so a non-owner
                // result throws ClassCastException.
                return (ViewModelStoreOwner) ((DataLambda) this.target).invoke();
            case 20:
                return new e0.e_2(0, 0.0f, (e0.c_2) this.target);
            case 21:
                eo.m_2 connection = (eo.m_2) this.target;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from l(2, false, 0) is passed to connection.a(2, 2, e)
                    // instead of reaching the caller.
                    connection.P.l(2, false, 0);
                } catch (IOException e) {
                    connection.a(2, 2, e);
                }
                return Unit.INSTANCE;
            case 22:
                // Returns an array as long as the target array, with every slot null.
                return new f6.c_2[((ln.h_2[]) this.target).length];
            case 23:
                ei.d_2 indicator = (ei.d_2) this.target;
                // The runnable is queued through post instead of running inside invoke.
                indicator.post(new ei.a_2(indicator, 3));
                return Unit.INSTANCE;
            case 24:
                Bundle sortArguments = ((SubscriptionsSortDialog) this.target).getArguments();
                ViewModelEvents viewModelEvents;
                // Same rules as the sort-sheet case, but the fallback is SORT_BY_COUNT_DESC,
                // reached on missing arguments, a missing key or a value of another type.
                if (sortArguments == null) {
                    viewModelEvents = null;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    viewModelEvents = (ViewModelEvents) BundleArgs.getSubscriptionSort(sortArguments);
                } else {
                    Serializable storedSort = sortArguments.getSerializable("KEY_SORT");
                    if (!(storedSort instanceof ViewModelEvents)) {
                        storedSort = null;
                    }
                    viewModelEvents = (ViewModelEvents) storedSort;
                }
                if (viewModelEvents == null) {
                    viewModelEvents = ViewModelEvents.SORT_BY_COUNT_DESC;
                }
                return viewModelEvents;
            case 25:
                AuthLauncher authLauncher = (AuthLauncher) ((SettingsPanelFragment) this.target).dependencies.getValue();
                Account account = ((SettingsPanelFragment) this.target).account;
                // account is read twice. Each read throws UninitializedPropertyAccessException
                // while it is still null. Provider and email both come from this field.
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                String provider = account.getProvider();
                Account account2 = ((SettingsPanelFragment) this.target).account;
                if (account2 != null) {
                    AuthLauncher.startAuthFlow(authLauncher, provider, account2.getEmail());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("account");
                throw null;
            case 26:
                g0.d_2 toggleState = (g0.d_2) this.target;
                // Passes the opposite of the current a0 to b0.h.
                toggleState.b0.h(!toggleState.a0);
                return Unit.INSTANCE;
            case 27:
                File file = (File) ((g4.x_2) this.target).a_3.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add run under one lock, so two callers cannot both register
                // the same absolute path. A second registration of a path throws
                // IllegalStateException. Two File objects collide only when their absolute path
                // strings match.
                synchronized (g4.x_2.j_2) {
                    Set activeFiles = g4.x_2.i;
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                    activeFiles.add(absolutePath);
                }
                return file;
            case 28:
                TutoCardActivity tutoCardActivity = (TutoCardActivity) this.target;
                // The activity is passed as both constructor arguments.
                return new CardStackLayoutManager(tutoCardActivity, tutoCardActivity);
            default:
                Bundle channelArguments = ((NotificationsBottomSheet) this.target).getArguments();
                String channelType = channelArguments != null ? channelArguments.getString("KEY_CHANNEL_TYPE") : null;
                // A missing bundle or key throws at checkNotNull. A string that names no
                // ChannelType constant throws IllegalArgumentException from valueOf.
                Intrinsics.checkNotNull(channelType);
                return ChannelType.valueOf(channelType);
        }
    }
}
