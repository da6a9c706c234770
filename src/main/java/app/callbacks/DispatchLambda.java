/*
 * Implements a one-argument Kotlin function whose behaviour is fixed at construction by an integer
 * kind, and whose receiver is a single stored target. invoke casts the argument and the target to
 * the types that kind expects, then runs one handler. The handlers cover snapshot read recording,
 * future completion, dispose callbacks, alignment-line propagation, focus and float collection,
 * drawing and graphics-layer setup, input-session removal, grid, pager and text-field scroll
 * consumption, and search, data-settings and mailbox UI events. File-store cleanup, regex and
 * substring helpers, and semantics setters are also handled. No state is kept between calls beyond
 * the two final fields, so the target or the argument carries all effects. A kind paired with a
 * target of the wrong type fails at the cast with ClassCastException.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CancellationSignal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.lazy.layout.LazyLayoutEffectSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutFloatSupplier;
import androidx.compose.foundation.lazy.layout.LazyLayoutStateHolder;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import app.graphics.ShadowGraphicsLayerElement;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MailboxesSheetBinding;

import tracking.Analytics;
import app.apppassword.compose.PageItem;
import app.apppassword.compose.PageScrollPosition;
import app.apppassword.compose.PagerLayoutResult;
import app.apppassword.compose.PagerScrollScope;
import app.apppassword.compose.PagerStateKt;
import app.auth.DataEvent;
import app.auth.DataSettingsFragment;
import app.auth.HideLoading;
import app.auth.ShowLoading;
import app.auth.UrlDataReady;
import app.channels.SignalChannel;
import app.collection.ObjectIntTable;
import app.datastore.FileStore;
import app.datastore.FinalState;
import app.dispatch2.AlignmentTracker;
import app.dispatch2.LayoutCoordinator;
import app.dispatch2.LayoutNode;
import app.dispatch2.Remeasurer;
import app.draw.DrawingScope;
import app.effects.DisposeAction;
import app.focus.FocusTargetItem;
import app.fragment.args.MyActionsFragment;
import adapter.SearchAdapter;
import io.solvevia.android.databinding.FragmentSearchingListBinding;
import app.gestures.ScrollingScope;
import app.graphics.DrawCanvas;
import app.graphics.LayerProperties;
import app.graphics.SimpleLayerNode;
import app.graphics.TransformMatrix;
import app.helpers.AppUtils;
import app.helpers.MagicLinkInboxBinding;
import app.input.InputSessionRef;
import app.layer.RenderLayer;
import app.layout.AlignmentKey;
import app.layout.LayoutNodes;
import app.layout.PositionedNode;
import app.lazygrid.GridMeasureResult;
import app.lazygrid.GridScrollState;
import app.mailboxes.MailboxInfo;
import app.mailboxes.MailboxesAdapter;
import app.mailboxes.MailboxesBottomSheet;
import app.mailboxes.MailboxesClickListener;
import app.navigation.ResultKt;
import androidx.compose.runtime.DisposableEffectScope;
import app.search.EmptyResult;
import app.search.NewslettersResult;
import app.search.NewslettersSuggest;
import app.search.ScriptResult;
import app.search.SearchResult;
import app.search.SearchResultMyActions;
import app.search2.SearchFragment;
import app.selection.CursorSource;
import app.selection.HandleInfo;
import app.selection.SelectionKeys;
import app.semantics.SemanticsHelpers;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsValue;
import app.subscriptions.StateFlowHolder;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.GenericError;
import app.subscriptions2.MailboxesInfo;
import app.subscriptions2.MailboxesSaved;
import app.subscriptions2.SettingsError;
import app.subscriptions2.ShowFetchEnded;
import app.subscriptions2.ShowFetchEndedEmpty;
import app.subscriptions2.SubscriptionsViewModel;
import app.subscriptions2.UiEvent;
import app.textfield.ScrollerPosition;
import app.textfield.SelectionHandle;
import app.textinput.InputRequest;
import analytics.AnalyticsEvent;
import app.ui.slot.LayerOwner;
import app.ui.slot.PlatformEffectOwner;
import app.ui.slot.SessionRegistry;
import app.ui.slot.SnapshotNotifier;
import app.util2.CallAwaiter;
import app.helpers.AppUtilsKt;
import s0.ObjectVector;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.SearchingEmpty;
import io.solvevia.android.data.entity.SearchingHint;
import io.solvevia.android.view.cleaning.search.SearchActivity;
import io.solvevia.android.view.common.FabButtonsView;
import com.albenor.auth.presentation.customviews.ProgressButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;

/**
 * Single-argument callback; {@link #kind} selects which handler applies the argument to {@link #target}.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including negatives, runs the default graphics-layer handler.
     */
    public final int kind;
    /**
     * Receiver for the chosen handler. Its runtime type must match what that kind's case casts it
     * to, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * super(1) reports an arity of one to Lambda, matching Function1.
     */
    public DispatchLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns Unit for most kinds. Kinds 5 and 28 return Boolean.TRUE, kinds 11, 14 and 26 return
     * the consumed scroll amount as a Float, kinds 2, 3 and 6 return a DisposeAction, and kinds 20
     * and 21 return the looked-up group or substring.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:

                // Records obj as read inside the observer's current scope. The whole update runs
                // under the observedMaps lock, so a concurrent read cannot race on the lazily
                // created table. currentMap and currentScope must be set, meaning this is only
                // valid while a scope is being observed, or checkNotNull throws.
                SnapshotReadObserver observer = (SnapshotReadObserver) this.target;
                synchronized (observer.observedMaps) {
                    ScopeReadMap readMap = observer.currentMap;
                    Intrinsics.checkNotNull(readMap);
                    Object scope = readMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = readMap.currentToken;
                    ObjectIntTable reads = readMap.currentReads;
                    // The first read in a scope creates its table and registers it in scopeToReads
                    // under that scope. Later reads in the same scope reuse currentReads instead
                    // of creating a second table.
                    if (reads == null) {
                        reads = new ObjectIntTable();
                        readMap.currentReads = reads;
                        readMap.scopeToReads.put(scope, reads);
                    }
                    readMap.recordRead(obj, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 1:

                // Completion handler taking a Throwable that may be null. Null means normal
                // completion, and the future must already be done, otherwise this throws
                // IllegalArgumentException("Failed requirement.").
                Throwable error = (Throwable) obj;
                FutureCompleter completer = (FutureCompleter) this.target;
                if (error == null) {
                    if (!(completer.future.isDone())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (error instanceof CancellationException) {
                    // A cancellation is mirrored as a cancel with interruption allowed, not as an
                    // exceptional result.
                    completer.future.cancel(true);
                } else {
                    // Unwraps exactly one level. A wrapper whose cause is X stores X, while an
                    // exception with no cause is stored as itself.
                    completer.future.setException(error.getCause() != null ? error.getCause() : error);
                }
                return Unit.INSTANCE;
            case 2:

                // The effect scope is unused. The returned DisposeAction is the dispose callback,
                // and its own kind (2 here, 4 and 5 in the cases below) selects the cleanup it
                // runs on the target.
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                return new DisposeAction(2, (LazyLayoutEffectSource) this.target);
            case 3:

                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                return new DisposeAction(4, (LazyLayoutStateHolder) this.target);
            case 4:

                // Only a dirty node contributes. Its own alignment values are added first, then
                // the loop walks up the wrappedBy chain until it reaches the tracker owner's
                // layout state. At each coordinator on the way, every line is re-added at the
                // position positionOf reports for that coordinator.
                LayoutNode layoutNode = (LayoutNode) obj;
                AlignmentTracker alignmentTracker = (AlignmentTracker) this.target;
                if (layoutNode.isDirty()) {
                    if (layoutNode.getMeasurePolicy().dirty) {
                        // Runs before lineValues is read below, so whatever onDetach changes is
                        // already reflected in the copied values.
                        layoutNode.onDetach();
                    }
                    Iterator it = layoutNode.getMeasurePolicy().lineValues.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        AlignmentTracker.addLine(alignmentTracker, (AlignmentKey) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutNode.getLayoutState());
                    }
                    LayoutCoordinator coordinator = layoutNode.getLayoutState().wrappedBy;
                    Intrinsics.checkNotNull(coordinator);
                    // The chain must reach the owner's layout state. A null wrappedBy before that
                    // point fails the checkNotNull at the end of the loop body.
                    while (!coordinator.equals(((LayoutNode) alignmentTracker.owner).getLayoutState())) {
                        Iterator it2 = alignmentTracker.linesOf(coordinator).keySet().iterator();
                        while (it2.hasNext()) {
                            AlignmentKey alignmentKey = (AlignmentKey) it2.next();
                            AlignmentTracker.addLine(alignmentTracker, alignmentKey, alignmentTracker.positionOf(coordinator, alignmentKey), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Appends the focus item to the target vector and always answers TRUE.
                FocusTargetItem focusItem = (FocusTargetItem) obj;
                ((ObjectVector) this.target).add(focusItem);
                return Boolean.TRUE;
            case 6:

                DisposableEffectScope effectScope3 = (DisposableEffectScope) obj;
                return new DisposeAction(5, (PlatformEffectOwner) this.target);
            case 7:

                // The argument is ignored. compareAndSet on the shared static flag lets only the
                // caller that flips it from false to true send. Later calls send nothing until the
                // flag is false again. trySend does not suspend.
                Unit unit = Unit.INSTANCE;
                if (SnapshotNotifier.sent.compareAndSet(false, true)) {
                    ((SignalChannel) this.target).trySend(unit);
                }
                return unit;
            case 8:

                DrawingScope drawScope = (DrawingScope) obj;
                LayerOwner layerOwner = (LayerOwner) this.target;
                // Draws through the owner's drawBlock with the current canvas and the context's
                // layer. When no block is set, nothing is drawn.
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                Function2 function2 = layerOwner.drawBlock;
                if (function2 != null) {
                    function2.invoke(canvas, (RenderLayer) drawScope.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            case 9:

                // Releases any pending input request first and clears it, so a session cannot be
                // released twice. The session's entry is then dropped from the registry.
                InputSessionRef session = (InputSessionRef) obj;
                InputRequest pendingRequest = session.pendingRequest;
                if (pendingRequest != null) {
                    session.release(pendingRequest);
                    session.pendingRequest = null;
                }
                SessionRegistry registry = (SessionRegistry) this.target;
                ObjectVector sessions = registry.sessions;
                int sessionCount = sessions.size;
                int index;
                // Linear search over the registry's entries using Intrinsics.areEqual. The labeled
                // break keeps the first matching index, and finishing the loop or an empty vector
                // sets index to -1.
                search: {
                    if (sessionCount > 0) {
                        Object[] content = sessions.content;
                        index = 0;
                        do {
                            if (Intrinsics.areEqual((WeakReference) content[index], session)) {
                                break search;
                            }
                        } while (++index < sessionCount);
                    }
                    index = -1;
                }
                // Removes at most one entry, the first match.
                if (index >= 0) {
                    sessions.removeAt(index);
                }
                // onEmpty fires whenever the vector is empty after this step, including when
                // nothing was removed because it was already empty.
                if (sessions.isEmpty()) {
                    registry.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            case 10:

                ((Function2) this.target).invoke((DrawCanvas) obj, null);
                return Unit.INSTANCE;
            case 11:

                // Grid drag handler. The scroll amount is negated into consumedDelta, and the
                // returned value is negated back, so callers get the consumed part in their own
                // sign convention.
                float scrollAmount = ((Number) obj).floatValue();
                GridScrollState gridState = (GridScrollState) this.target;
                float consumedDelta = -scrollAmount;
                // A delta toward a side that cannot scroll further consumes nothing. For example,
                // a negative consumedDelta needs canScrollForward.
                if (consumedDelta < 0.0f && !gridState.canScrollForward() || consumedDelta > 0.0f && !gridState.canScrollBackward()) {
                    consumedDelta = 0.0f;
                } else {
                    // Requires the leftover from the previous drag step to be at most half a
                    // pixel. Any larger value throws IllegalStateException with the leftover in
                    // the message.
                    if (!(Math.abs(gridState.pendingScrollDelta) <= 0.5f)) {
                        StringBuilder sb = new StringBuilder("entered drag with non-zero pending scroll: ");
                        sb.append(gridState.pendingScrollDelta);
                        throw new IllegalStateException(sb.toString());
                    }
                    gridState.pendingScrollDelta += consumedDelta;
                    // Sub-half-pixel totals are only accumulated. Once the pending total exceeds
                    // 0.5, it is rounded, so 10.5 becomes 11 via Math.round, and is offered to the
                    // current measure result.
                    if (Math.abs(gridState.pendingScrollDelta) > 0.5f) {
                        GridMeasureResult measureResult = (GridMeasureResult) gridState.measureResultState.getValue();
                        float pendingDelta = gridState.pendingScrollDelta;
                        int roundedScroll = Math.round(pendingDelta);
                        GridMeasureResult approachResult = gridState.approachResult;
                        boolean applied = measureResult.tryApplyDelta(roundedScroll, !gridState.hasApproach);
                        // When the primary apply succeeded and an approach result exists, the
                        // outcome is that result's tryApplyDelta. Otherwise the primary outcome
                        // stands. Only a full success reuses the layout and signals placement, and
                        // any failure forces a remeasure instead.
                        if ((!applied || approachResult == null) ? applied : approachResult.tryApplyDelta(roundedScroll, true)) {
                            gridState.applyMeasureResult(measureResult, gridState.hasApproach, true);
                            gridState.placementSignal.setValue(Unit.INSTANCE);
                            // Prefetch is told how much pending delta the apply step used up: the
                            // pending value before the step minus whatever is still pending after
                            // it.
                            gridState.notifyPrefetch(pendingDelta - gridState.pendingScrollDelta, measureResult);
                        } else {
                            Remeasurer remeasurer = gridState.remeasurement;
                            if (remeasurer != null) {
                                remeasurer.forceRemeasure();
                            }
                            gridState.notifyPrefetch(pendingDelta - gridState.pendingScrollDelta, gridState.currentResult());
                        }
                    }
                    // Anything above half a pixel still pending is treated as not consumed. For
                    // example, with consumedDelta 10 and 3 left pending, consumedDelta becomes 7,
                    // pending resets to 0, and the method returns -7.
                    if (Math.abs(gridState.pendingScrollDelta) > 0.5f) {
                        consumedDelta -= gridState.pendingScrollDelta;
                        gridState.pendingScrollDelta = 0.0f;
                    }
                }
                return Float.valueOf(-consumedDelta);
            case 12:

                // SearchActivity result handler. Both branches put the query into the search
                // field, move the cursor to its end, hide the keyboard and replace the container
                // fragment. Any other ScriptResult type is ignored.
                ScriptResult scriptResult = (ScriptResult) obj;
                SearchActivity searchActivity = (SearchActivity) this.target;
                if (scriptResult instanceof SearchResult) {
                    String str = ((SearchResult) scriptResult).query;
                    MagicLinkInboxBinding magicLinkInboxBinding = searchActivity.binding;
                    // The binding must have been assigned before results arrive. A null binding
                    // throws UninitializedPropertyAccessException.
                    if (magicLinkInboxBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) magicLinkInboxBinding.searchInput).setText(str);
                    MagicLinkInboxBinding magicLinkInboxBinding2 = searchActivity.binding;
                    if (magicLinkInboxBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) magicLinkInboxBinding2.searchInput).setSelection(str.length());
                    MagicLinkInboxBinding magicLinkInboxBinding3 = searchActivity.binding;
                    if (magicLinkInboxBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtilsKt.hideInputMethod((TextInputEditText) magicLinkInboxBinding3.searchInput);
                    FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The constructor gets the current FAB help visibility, while the arguments
                    // bundle always sets FAB_HELP_VISIBLE to false and carries the query.
                    Fragment resultsFragment = new CleaningFragment(((Boolean) searchActivity.fabHelpVisible.getValue()).booleanValue());
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair("FAB_HELP_VISIBLE", Boolean.FALSE);
                    pairArr[1] = new Pair("KEY_QUERY", str);
                    resultsFragment.setArguments(BundleKt.bundleOf(pairArr));
                    // Passes true in the position where the MyActions branch below passes false,
                    // so the two result screens are placed with different replace options.
                    ResultKt.replaceFragment(supportFragmentManager, resultsFragment, R.id.layoutContainer, true, null, 24);
                } else if (scriptResult instanceof SearchResultMyActions) {
                    String str2 = ((SearchResultMyActions) scriptResult).query;
                    MagicLinkInboxBinding magicLinkInboxBinding4 = searchActivity.binding;
                    if (magicLinkInboxBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) magicLinkInboxBinding4.searchInput).setText(str2);
                    MagicLinkInboxBinding magicLinkInboxBinding5 = searchActivity.binding;
                    if (magicLinkInboxBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) magicLinkInboxBinding5.searchInput).setSelection(str2.length());
                    MagicLinkInboxBinding magicLinkInboxBinding6 = searchActivity.binding;
                    if (magicLinkInboxBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtilsKt.hideInputMethod((TextInputEditText) magicLinkInboxBinding6.searchInput);
                    FragmentManager supportFragmentManager2 = searchActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    // The MyActions screen gets only the query in its arguments, with no FAB flag.
                    Fragment myActionsFragment = new MyActionsFragment();
                    myActionsFragment.setArguments(BundleKt.bundleOf(new Pair("KEY_QUERY", str2)));
                    ResultKt.replaceFragment(supportFragmentManager2, myActionsFragment, R.id.layoutContainer, false, null, 24);
                }
                return Unit.INSTANCE;
            case 13:

                // Maps DataSettingsFragment events to UI actions. A URL event opens the link with
                // the fragment's context, and the loading events hide or show the lazily created
                // dialog. Other events are ignored.
                DataEvent dataEvent = (DataEvent) obj;
                DataSettingsFragment dataSettingsFragment = (DataSettingsFragment) this.target;
                Lazy lazy = dataSettingsFragment.loadingDialog;
                if (dataEvent instanceof UrlDataReady) {
                    String str3 = ((UrlDataReady) dataEvent).url;
                    Context context = dataSettingsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    AppUtils.openUrl(context, str3);
                } else if (Intrinsics.areEqual(dataEvent, HideLoading.INSTANCE)) {
                    // Reading the Lazy creates the dialog on first access, even when the first
                    // event is a hide. A null dialog is skipped.
                    AlertDialog alertDialog = (AlertDialog) lazy.getValue();
                    if (alertDialog != null) {
                        alertDialog.hide();
                    }
                } else if (Intrinsics.areEqual(dataEvent, ShowLoading.INSTANCE)) {
                    AlertDialog alertDialog2 = (AlertDialog) lazy.getValue();
                    if (alertDialog2 != null) {
                        alertDialog2.show();
                    }
                }
                return Unit.INSTANCE;
            case 14:

                // Pager drag handler. The current absolute offset is the current page times
                // pageSizeWithSpacing plus the rounded offset fraction times the same size. For
                // example, page 2, size 200 and fraction 0.25 give 400 + 50 = 450.
                float delta = ((Number) obj).floatValue();
                PagerStateKt pagerState = (PagerStateKt) this.target;
                long pageOffset = ((long) pagerState.currentPage()) * pagerState.pageSizeWithSpacing();
                PageScrollPosition scrollPosition = pagerState.scrollPosition;
                long currentOffset = MathKt.roundToLong(((ParcelableSnapshotMutableFloatState) scrollPosition.offsetFractionState).getFloatValue() * pagerState.pageSizeWithSpacing()) + pageOffset;
                // Sub-pixel input is carried in scrollAccumulator. For example, 0.3 carried plus a
                // delta of 1.4 gives 1.7, which scrolls 2 and leaves -0.3 for the next call.
                float accumulated = pagerState.scrollAccumulator + delta;
                long roundedDelta = MathKt.roundToLong(accumulated);
                pagerState.scrollAccumulator = accumulated - roundedDelta;
                // Deltas smaller than 1e-4 in magnitude still update the accumulator, but skip the
                // scroll and are returned unchanged.
                if (!(Math.abs(delta) < 1.0E-4f)) {
                    long targetOffset = currentOffset + roundedDelta;
                    // Clamps the target to [minOffset, maxOffset]. For example, current 500 plus
                    // 120 with a maximum of 550 gives 550, so only 50 is consumed.
                    long coercedOffset = AppUtilsKt.coerceInLong(targetOffset, pagerState.minOffset, pagerState.maxOffset);
                    // non-zero when the requested offset had to be clamped to the bounds
                    int clamped = targetOffset != coercedOffset ? 1 : 0;
                    long consumed = coercedOffset - currentOffset;
                    float consumedFloat = consumed;
                    pagerState.lastScrollDelta = consumedFloat;
                    // Direction flags change only when something was consumed, and each records
                    // just the last direction moved.
                    if (Math.abs(consumed) != 0) {
                        pagerState.canScrollForwardState.setValue(Boolean.valueOf(consumedFloat > 0.0f));
                        pagerState.canScrollBackwardState.setValue(Boolean.valueOf(consumedFloat < 0.0f));
                    }
                    PagerLayoutResult layoutResult = (PagerLayoutResult) pagerState.layoutResultState.getValue();
                    int consumedInt = (int) consumed;
                    int scrollDelta = -consumedInt;
                    int viewportEnd = layoutResult.viewportEnd;
                    int viewportStart = layoutResult.viewportStart;
                    List list = layoutResult.visiblePages;
                    int pageSize = layoutResult.pageSize + layoutResult.pageSpacing;
                    // Fast path that shifts the existing layout without remeasuring. It requires
                    // that no remeasure is pending, at least one page is visible, the first
                    // visible offset stays within [0, pageSize) and the offset fraction stays
                    // strictly inside (-0.5, 0.5). Breaking out of the block skips the remeasure
                    // path.
                    applied: {
                        if (!layoutResult.remeasureNeeded && !list.isEmpty() && layoutResult.firstVisiblePage != null) {
                            // scrollDelta is the negated consumed amount. For example, with
                            // pageSize 100, firstVisibleOffset 30 and scrollDelta -20, the new
                            // offset 50 still lies inside the first page.
                            int newOffset = layoutResult.firstVisibleOffset - scrollDelta;
                            if (newOffset >= 0 && newOffset < pageSize) {
                                float fractionDelta = pageSize != 0 ? (float) scrollDelta / pageSize : 0.0f;
                                float newFraction = layoutResult.offsetFraction - fractionDelta;
                                if (layoutResult.currentPageInfo != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                    PageItem firstPage = (PageItem) CollectionsKt.first(list);
                                    PageItem lastPage = (PageItem) CollectionsKt.last(list);
                                    // The shift must leave both the first and the last visible
                                    // page covering the viewport edges. The smaller slack on the
                                    // side being scrolled toward must exceed the shift, otherwise
                                    // the fast path is abandoned.
                                    if (scrollDelta < 0 ? Math.min(firstPage.offset + pageSize - viewportStart, lastPage.offset + pageSize - viewportEnd) > -scrollDelta
                                            : Math.min(viewportStart - firstPage.offset, viewportEnd - lastPage.offset) > scrollDelta) {
                                        layoutResult.offsetFraction -= fractionDelta;
                                        layoutResult.firstVisibleOffset -= scrollDelta;
                                        int size = list.size();
                                        for (int i7 = 0; i7 < size; i7++) {
                                            ((PageItem) list.get(i7)).applyScrollDelta(scrollDelta);
                                        }
                                        List list2 = layoutResult.extraPagesBefore;
                                        int size2 = list2.size();
                                        for (int i8 = 0; i8 < size2; i8++) {
                                            ((PageItem) list2.get(i8)).applyScrollDelta(scrollDelta);
                                        }
                                        List list3 = layoutResult.extraPagesAfter;
                                        int size3 = list3.size();
                                        for (int i9 = 0; i9 < size3; i9++) {
                                            ((PageItem) list3.get(i9)).applyScrollDelta(scrollDelta);
                                        }
                                        // A shift with positive scrollDelta, meaning a negative
                                        // consumed amount, makes canScrollForward true.
                                        if (!layoutResult.canScrollForward && scrollDelta > 0) {
                                            layoutResult.canScrollForward = true;
                                        }
                                        pagerState.applyLayout(layoutResult, true);
                                        pagerState.measurementSignal.setValue(Unit.INSTANCE);
                                        break applied;
                                    }
                                }
                            }
                        }
                        // Fallback path: moves the stored offset fraction by the consumed fraction
                        // of a page and forces a remeasure. For example, 50 pixels consumed on a
                        // 200-pixel page adds 0.25, and a zero page size adds nothing.
                        PagerStateKt ownerState = (PagerStateKt) scrollPosition.state;
                        ParcelableSnapshotMutableFloatState fractionState = (ParcelableSnapshotMutableFloatState) scrollPosition.offsetFractionState;
                        float fractionChange = ownerState.pageSizeWithSpacing() == 0 ? 0.0f : (float) consumedInt / ownerState.pageSizeWithSpacing();
                        fractionState.setFloatValue(fractionState.getFloatValue() + fractionChange);
                        Remeasurer pagerRemeasurer = (Remeasurer) pagerState.remeasurementState.getValue();
                        if (pagerRemeasurer != null) {
                            pagerRemeasurer.forceRemeasure();
                        }
                    }
                    // Reports the clamped consumed amount only when clamping happened. Otherwise
                    // the full requested delta is returned, and the rounding remainder stays in
                    // the accumulator.
                    delta = (clamped != 0 ? (Number) Long.valueOf(consumed) : Float.valueOf(delta)).floatValue();
                }
                return Float.valueOf(delta);
            case 15:

                // Turns an offset into a target page. For example, an offset of 250 with 200-pixel
                // pages rounds 1.25 down to a delta of 1, so from page 3 the target is page 4
                // before coercePage clamps it. A zero page size yields a delta of 0.
                float offsetDelta = ((Number) obj).floatValue();
                PagerStateKt scrollState = ((PagerScrollScope) this.target).state;
                int pageDelta = MathKt.roundToInt(scrollState.pageSizeWithSpacing() != 0 ? offsetDelta / scrollState.pageSizeWithSpacing() : 0.0f);
                int targetPage = scrollState.coercePage(scrollState.currentPage() + pageDelta);
                scrollState.targetPageState.setIntValue(targetPage);
                return Unit.INSTANCE;
            case 16:
                // SearchFragment result handler. The adapter must be initialized or
                // UninitializedPropertyAccessException is thrown, while each view binding may be
                // null, in which case that view update is skipped. Other result types are ignored.
                ScriptResult scriptResult2 = (ScriptResult) obj;
                SearchFragment searchFragment2 = (SearchFragment) this.target;
                if (Intrinsics.areEqual(scriptResult2, EmptyResult.INSTANCE)) {
                    Analytics analytics = searchFragment2.getAnalyticsManager();
                    FragmentActivity activity = searchFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    analytics.logScreen(activity, AnalyticsEvent.SEARCH_RESULT_EMPTY, false);
                    SearchAdapter searchResultsAdapter = searchFragment2.adapter;
                    if (searchResultsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // An empty result shows a single placeholder row, switches the end icon to
                    // mode 2 (clear text) and sets the results label to GONE (8).
                    searchResultsAdapter.setItems(CallAwaiter.listOf(SearchingEmpty.INSTANCE));
                    FragmentSearchingListBinding binding = searchFragment2.getBinding();
                    TextInputLayout textInputLayout = binding != null ? (TextInputLayout) binding.searchLayout : null;
                    if (textInputLayout != null) {
                        textInputLayout.setEndIconMode(2);
                    }
                    FragmentSearchingListBinding binding2 = searchFragment2.getBinding();
                    TextView textView = binding2 != null ? (TextView) binding2.resultsLabel : null;
                    if (textView != null) {
                        textView.setVisibility(8);
                    }
                } else if (scriptResult2 instanceof NewslettersSuggest) {
                    // Copies the suggestions into a mutable list and inserts the hint at index 0,
                    // so the hint is always the first row above the suggestions.
                    List items = CollectionsKt.toMutableList((Collection) ((NewslettersSuggest) scriptResult2).subscriptions);
                    items.add(0, SearchingHint.INSTANCE);
                    SearchAdapter searchResultsAdapter2 = searchFragment2.adapter;
                    if (searchResultsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    searchResultsAdapter2.setItems(items);
                    FragmentSearchingListBinding binding3 = searchFragment2.getBinding();
                    if (binding3 != null) {
                        ((TextInputEditText) binding3.searchInput).requestFocus();
                    }
                    FragmentSearchingListBinding binding4 = searchFragment2.getBinding();
                    TextView textView2 = binding4 != null ? (TextView) binding4.resultsLabel : null;
                    if (textView2 != null) {
                        textView2.setVisibility(0);
                    }
                    FragmentSearchingListBinding binding5 = searchFragment2.getBinding();
                    TextInputLayout textInputLayout2 = binding5 != null ? (TextInputLayout) binding5.searchLayout : null;
                    if (textInputLayout2 != null) {
                        // End icon mode 0 removes the icon while suggestions are shown, and the
                        // label is set to VISIBLE (0).
                        textInputLayout2.setEndIconMode(0);
                    }
                } else if (scriptResult2 instanceof NewslettersResult) {
                    List list4 = ((NewslettersResult) scriptResult2).subscriptions;
                    Analytics analytics2 = searchFragment2.getAnalyticsManager();
                    FragmentActivity activity2 = searchFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    // Full results are logged as a separate screen event from the empty case, then
                    // shown with the label visible and the clear-text icon.
                    analytics2.logScreen(activity2, AnalyticsEvent.SEARCH_RESULT, false);
                    SearchAdapter searchResultsAdapter3 = searchFragment2.adapter;
                    if (searchResultsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    searchResultsAdapter3.setItems(list4);
                    FragmentSearchingListBinding binding6 = searchFragment2.getBinding();
                    TextView textView3 = binding6 != null ? (TextView) binding6.resultsLabel : null;
                    if (textView3 != null) {
                        textView3.setVisibility(0);
                    }
                    FragmentSearchingListBinding binding7 = searchFragment2.getBinding();
                    TextInputLayout textInputLayout3 = binding7 != null ? (TextInputLayout) binding7.searchLayout : null;
                    if (textInputLayout3 != null) {
                        textInputLayout3.setEndIconMode(2);
                    }
                }
                return Unit.INSTANCE;
            case 17:

                UiEvent uiEvent = (UiEvent) obj;
                // MailboxesBottomSheet event handler. Mailbox lists refresh the adapter and set up
                // the buttons. Fetch-ended events reload the view model, a save stops loading,
                // reloads the listener and dismisses the sheet, and each of the two error events
                // stops loading and shows a long toast.
                MailboxesBottomSheet mailboxesBottomSheet = (MailboxesBottomSheet) this.target;
                if (uiEvent instanceof MailboxesInfo) {
                    ArrayList arrayList = ((MailboxesInfo) uiEvent).mailboxes;
                    MailboxesAdapter mailboxesAdapter = mailboxesBottomSheet.mailboxesAdapter;
                    if (mailboxesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mailboxesAdapter");
                        throw null;
                    }
                    ArrayList arrayList2 = mailboxesAdapter.mailboxes;
                    // Builds a second list of new MailboxInfo objects from the incoming fields and
                    // stores it as selectedMailbox. The adapter's display list then receives the
                    // incoming objects themselves, so the two lists hold distinct objects.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        MailboxInfo mailboxInfo = (MailboxInfo) it3.next();
                        String email = mailboxInfo.email;
                        String provider = mailboxInfo.provider;
                        int newsletterCount = mailboxInfo.newslettersCount;
                        int mailCount = mailboxInfo.logo;
                        boolean selected = mailboxInfo.isFetching;
                        boolean isDefault = mailboxInfo.isActive;
                        boolean connected = mailboxInfo.isShutdown;
                        boolean expired = mailboxInfo.isInvalidGrant;
                        // Rejects a null email or provider with an exception before any copy is
                        // added.
                        Intrinsics.checkNotNullParameter(email, "email");
                        Intrinsics.checkNotNullParameter(provider, "provider");
                        arrayList3.add(new MailboxInfo(email, provider, newsletterCount, mailCount, selected, isDefault, connected, expired));
                    }
                    mailboxesAdapter.selectedMailbox = arrayList3;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    mailboxesAdapter.notifyDataSetChanged();
                    // Selection controls appear only when there is more than one mailbox. With
                    // zero or one mailbox, resetButtons runs instead. The binding must be non-null
                    // here, or checkNotNull throws.
                    if (arrayList.size() > 1) {
                        MailboxesSheetBinding sheetBinding = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding);
                        ((TextView) sheetBinding.selectionLabel).setOnClickListener(new MailboxesClickListener(mailboxesBottomSheet, 0));
                        MailboxesSheetBinding sheetBinding2 = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding2);
                        ((ProgressButton) sheetBinding2.validateButton).setOnClickListener(new MailboxesClickListener(mailboxesBottomSheet, 1));
                        MailboxesSheetBinding sheetBinding3 = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding3);
                        ((ProgressButton) sheetBinding3.validateButton).setEnabled(false);
                        MailboxesSheetBinding sheetBinding4 = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding4);
                        ((ProgressButton) sheetBinding4.validateButton).getBinding().label.setText(mailboxesBottomSheet.getString(R.string.cleaning_validate_email_selec));
                        MailboxesSheetBinding sheetBinding5 = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding5);
                        ((TextView) sheetBinding5.selectionLabel).setVisibility(0);
                        MailboxesSheetBinding sheetBinding6 = mailboxesBottomSheet.binding;
                        Intrinsics.checkNotNull(sheetBinding6);
                        ((TextView) sheetBinding6.selectAllButton).setVisibility(0);
                    } else {
                        mailboxesBottomSheet.resetButtons();
                    }
                } else if (uiEvent instanceof ShowFetchEnded ? true : uiEvent instanceof ShowFetchEndedEmpty) {
                    ((SubscriptionsViewModel) mailboxesBottomSheet.viewModel.getValue()).reloadAll();
                } else if (Intrinsics.areEqual(uiEvent, MailboxesSaved.INSTANCE)) {
                    mailboxesBottomSheet.setLoading(false);
                    // The listener may be absent. The sheet is dismissed either way.
                    CleaningFragment cleaningFragment = mailboxesBottomSheet.listener;
                    if (cleaningFragment != null) {
                        cleaningFragment.getViewModel().reloadAll();
                    }
                    mailboxesBottomSheet.dismiss();
                } else if (Intrinsics.areEqual(uiEvent, SettingsError.INSTANCE)) {
                    mailboxesBottomSheet.setLoading(false);
                    // Toast duration 1 is LENGTH_LONG.
                    Toast.makeText(mailboxesBottomSheet.requireContext(), R.string.settings_error, 1).show();
                } else if (Intrinsics.areEqual(uiEvent, GenericError.INSTANCE)) {
                    mailboxesBottomSheet.setLoading(false);
                    Toast.makeText(mailboxesBottomSheet.requireContext(), R.string.error_occurred, 1).show();
                }
                return Unit.INSTANCE;
            case 18:

                LayerProperties layerProperties = (LayerProperties) obj;
                // Shadow element setup: elevation is multiplied by the layer's density, so 4 with
                // density 2.5 gives 10 pixels.
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                layerProperties.setShadowElevation(layerProperties.graphicsDensity.getDensity() * shadowGraphicsLayerElement.elevation);
                layerProperties.setShape(shadowGraphicsLayerElement.shape);
                boolean clip = shadowGraphicsLayerElement.clip;
                // clip is written directly, and its change bit in mutatedFields is set only when
                // the value actually differs.
                if (layerProperties.clip != clip) {
                    layerProperties.mutatedFields |= 16384;
                    layerProperties.clip = clip;
                }
                layerProperties.setAmbientShadowColor(shadowGraphicsLayerElement.ambientColor);
                layerProperties.setSpotShadowColor(shadowGraphicsLayerElement.spotColor);
                return Unit.INSTANCE;
            case 19:

                Throwable failure = (Throwable) obj;
                // On failure, the store's state is updated to a final state that carries the
                // error. The getClass call throws if the holder is null.
                FileStore fileStore = (FileStore) this.target;
                if (failure != null) {
                    StateFlowHolder stateFlowHolder = fileStore.state;
                    FinalState finalState = new FinalState(failure);
                    stateFlowHolder.getClass();
                    stateFlowHolder.update(null, finalState);
                }
                // Runs whether or not there was a failure. The file's absolute path is removed
                // from the shared active set under its lock, so the path no longer counts as
                // active.
                synchronized (FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(fileStore.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 20:

                // Looks up a capture group by index. For a group that did not take part in the
                // match, MatchGroupCollection.get returns null.
                return ((MatchGroupCollection) this.target).get(((Number) obj).intValue());
            case 21:

                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                // The range end is inclusive. For example, 2..4 applied to "abcdef" gives "cde".
                return StringsKt.substring((CharSequence) this.target, range);
            case 22:

                // Cancels the signal only for a non-null throwable, so normal completion leaves it
                // alone.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            case 23:

                FloatingActionButton floatingActionButton = (FloatingActionButton) obj;
                Intrinsics.checkNotNullParameter(floatingActionButton, "it");
                // Mirrors the FabButtonsView's enabled state onto each button's clickability.
                floatingActionButton.setClickable(((FabButtonsView) this.target).isEnabled());
                return Unit.INSTANCE;
            case 24:

                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                // Publishes cursor handle info at the target's current position.
                semanticsReceiver.set(SelectionKeys.handleInfo, new HandleInfo(SelectionHandle.Cursor, ((CursorSource) this.target).getPosition(), 2, true));
                return Unit.INSTANCE;
            case 25:

                float[] matrixValues = ((TransformMatrix) obj).values;
                PositionedNode positionedNode = (PositionedNode) this.target;
                // A detached node has no owner to transform through, so it is skipped.
                if (positionedNode.isAttached()) {
                    LayoutNodes.requireOwner(positionedNode).transform(positionedNode, matrixValues);
                }
                return Unit.INSTANCE;
            case 26:

                // Text-field scroll handler that keeps the offset within [0, maximum] and returns
                // the change actually applied. For example, offset 90, maximum 100 and change +25
                // give a proposed 115, so the change becomes 10, the offset becomes 100 and 10 is
                // returned.
                float offsetChange = ((Number) obj).floatValue();
                ScrollerPosition scrollerPosition = (ScrollerPosition) this.target;
                ParcelableSnapshotMutableFloatState offsetState = scrollerPosition.offset;
                float startOffset = offsetState.getFloatValue();
                ParcelableSnapshotMutableFloatState offsetState2 = scrollerPosition.offset;
                float proposedOffset = startOffset + offsetChange;
                ParcelableSnapshotMutableFloatState maximumState = scrollerPosition.maximum;
                if (proposedOffset > maximumState.getFloatValue()) {
                    offsetChange = maximumState.getFloatValue() - offsetState2.getFloatValue();
                } else if (proposedOffset < 0.0f) {
                    // An overshoot below zero takes the offset exactly to 0.
                    offsetChange = -offsetState2.getFloatValue();
                }
                offsetState2.setFloatValue(offsetState2.getFloatValue() + offsetChange);
                return Float.valueOf(offsetChange);
            case 27:

                // Applies the stored semantics value to the receiver.
                SemanticsHelpers.applyValue((SemanticsReceiver) obj, ((SemanticsValue) this.target).value);
                return Unit.INSTANCE;
            case 28:

                ((List) obj).add((Float) ((LazyLayoutFloatSupplier) this.target).invoke());
                return Boolean.TRUE;
            default:

                // Copies the node's scale, alpha, translation, transform origin, shape and shadow
                // colours into the layer. Shadow elevation and all three rotations are always
                // reset to 0.
                LayerProperties layerProperties2 = (LayerProperties) obj;
                SimpleLayerNode simpleLayerNode = (SimpleLayerNode) this.target;
                layerProperties2.setScaleX(simpleLayerNode.scaleX);
                layerProperties2.setScaleY(simpleLayerNode.scaleY);
                layerProperties2.setAlpha(simpleLayerNode.alpha);
                layerProperties2.setTranslationX(simpleLayerNode.translationX);
                layerProperties2.setTranslationY(simpleLayerNode.translationY);
                layerProperties2.setShadowElevation(0.0f);
                layerProperties2.setRotationX(0.0f);
                layerProperties2.setRotationY(0.0f);
                layerProperties2.setRotationZ(0.0f);
                float cameraDistance = simpleLayerNode.cameraDistance;
                // cameraDistance and clip bypass setters. Their bits in mutatedFields are raised
                // only when the value differs, so an unchanged value leaves the layer unflagged.
                if (layerProperties2.cameraDistance != cameraDistance) {
                    layerProperties2.mutatedFields |= 2048;
                    layerProperties2.cameraDistance = cameraDistance;
                }
                layerProperties2.setTransformOrigin(simpleLayerNode.transformOrigin);
                layerProperties2.setShape(simpleLayerNode.shape);
                boolean clip2 = simpleLayerNode.clip;
                if (layerProperties2.clip != clip2) {
                    layerProperties2.mutatedFields |= 16384;
                    layerProperties2.clip = clip2;
                }
                layerProperties2.setAmbientShadowColor(simpleLayerNode.ambientShadowColor);
                layerProperties2.setSpotShadowColor(simpleLayerNode.spotShadowColor);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind-15 instance around the pager scroll scope. The second argument is accepted but
     * not stored.
     */
    public DispatchLambda(PagerScrollScope scrollScope, ScrollingScope scrollingScope) {
        super(1);
        this.kind = 15;
        this.target = scrollScope;
    }
}
