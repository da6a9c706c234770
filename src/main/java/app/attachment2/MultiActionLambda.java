/*
 * Runs one of many small one-argument actions in a single function object, picked by the kind
 * number fixed at construction. invoke switches on kind and casts owner, extra and the argument to
 * the types that branch needs, so each creator must pair a kind with matching objects. Most
 * branches work for their side effects and return Unit.INSTANCE, while the disposable-effect
 * branches 12, 13, 14 and 18 return an object that is held for disposal. Branches 1, 2, 3, 17 and
 * 19 take a Throwable and act as completion handlers that unregister a waiter, a title or a
 * recomposer, or pass on an event. The rest handle toggles, lazy-list content, login form errors,
 * touch events, drawing, velocity tracking, drag offsets and modifier chaining.
 */
package app.attachment2;

import callbacks.IndexedCallback;
import app.callbacks.SwipeAnimationSetting;

import app.util.WaiterList;

import android.view.MotionEvent;

import app.runtime.EffectDisposer;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.platform.ComposeView;

import app.dispatch2.AppPasswordFormBinding;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.dispatch2.ValueSink;
import app.dispatch2.VelocityProvider;

import app.ui.slot.Logger2;
import app.ui.slot.SlotKey;
import app.ui.slot.SlotValue;

import com.albenor.auth.api.AppPasswordResult;
import com.albenor.auth.api.AuthResult;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import com.albenor.auth.presentation.nowebviewflow.NoWebViewGmailFlowActivity;

import app.dispatch3.DispatchSpec;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.OnGoingDemandResponse;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Outline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import app.subscriptions.StateFlowHolder;

import app.attachments.UiEventsDownload;

import app.scrolling.ScrollJobLambda;

import app.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import app.runtime.FrameAwaiter;
import app.runtime.FrameClock;
import composition.RecomposerState;
import androidx.compose.runtime.MutableState;
import app.runtime.Recomposer;

import app.text2.TextCallback;

import app.auth.login.LoginClickListener;
import app.auth.login.InvalidPassword;
import app.auth.login.StepThreeState;

import app.pointer.PointerHandler;
import app.pointer.PointerInputChange;
import app.pointer.PointerTracker;

import app.attachment.download.AttachmentDownloadSheet;
import app.attachment.download.AttachmentItemsLambda;

import app.attachment3.AttachmentOrderCategory;

import app.attachment.order.AttachmentFilter;

import app.sync3.PendingDrag;
import app.sync3.ScrollMutator;
import app.sync3.ScrollOwner;
import app.sync3.ScrollRequest;

import app.pointer2.DragAccumulator;
import app.pointer2.ErrorState;
import app.pointer2.FlingBehavior;
import app.pointer2.FlingDefaults;
import app.pointer2.FlingDelegate;
import app.pointer2.InitialState;
import androidx.compose.foundation.gestures.Orientation;
import app.pointer2.SwipeConfig;
import app.pointer2.SwipeState;
import app.pointer2.SwipeTarget;
import app.pointer2.TitleState;
import app.pointer2.TopTitlesBinder;

import app.compose.view.ComposeHolder;

import app.ui.state.HelpState;
import app.ui.state.StateSource;

import app.feedback.FeedbackHandler;
import app.feedback.OverlayBinding;
import app.feedback.DragScope;

import app.analytics2.VelocityTracker;

import app.animation.StateHolder;

import app.coroutines.CoroutineRunner;

import tracking.Analytics;
import analytics.EventAction;
import events.EventType;

import kotlinx.coroutines.CancellableContinuation;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import app.bridge.WebViewEvaluator;

import kotlin.ExceptionsKt;

import errors.AuthErrorHandler;

import app.helpers.AppUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.input.CoroutineUtils;

import app.velocity.AxisVelocityTracker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.Modifier;

import app.draw.DrawUtils;

import java.util.Arrays;

import channels.StateMachine;

import app.geometry.Offsets;

import app.unit.Velocity;

import app.vector.ItemVector;

/**
 * One-argument function shared by several call sites; {@code kind} selects the behaviour.
 */
public final class MultiActionLambda extends Lambda implements Function1, xm.c_2 {
    /**
     * Chooses the branch in invoke. Values 0 to 23 have their own branch, and any other value
     * falls to the default branch, which treats the argument as a Modifier.
     */
    public final int kind;
    /**
     * First captured object, whose expected type depends on kind. invoke casts it without
     * checking, so a mismatched kind and owner fail with ClassCastException only when the lambda
     * runs.
     */
    public final Object owner;
    public final Object extra;

    /**
     * super(1) gives the Lambda base an arity of one, matching Function1.
     */
    public MultiActionLambda(int kind, Object owner, Object extra) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /** The same call under the minified Function1's name, which the inbox rows hold it by. */
    @Override
    public final Object h(Object p1) {
        // Delegates to invoke so both entry points run the same kind branch.
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        // Used only by branch 21 to hold the largest page position. It stays null when there are
        // no positions.
        Float maybeMax = null;
        switch (this.kind) {
            case 0: {
                ((Boolean) p1).booleanValue();
                // The Boolean argument is unboxed only and its value is ignored. The stored flag
                // is flipped, so false becomes true and true becomes false. A null stored value
                // fails on unboxing.
                MutableState toggleState = (MutableState) this.extra;
                toggleState.setValue(!((Boolean) toggleState.getValue()).booleanValue());
                // The click is tracked every time the toggle runs, whichever way the flag moved.
                Analytics.trackEvent((Analytics) this.owner, EventType.CLICK, EventAction.DELETE_OPTOUT, null, null, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) p1;
                FrameClock mutex = (FrameClock) this.owner;
                Object lock = mutex.lock;
                FrameAwaiter awaiter = (FrameAwaiter) this.extra;
                // Removing the awaiter and clearing hasAwaiters happen under the same lock. A
                // thread that also holds this lock cannot add an awaiter between the emptiness
                // check and the reset.
                synchronized (lock) {
                    mutex.awaiters.remove(awaiter);
                    if (mutex.awaiters.isEmpty()) {
                        // The flag drops to 0 only when the last awaiter has left. If others
                        // remain, it keeps its value.
                        mutex.hasAwaiters.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) p1;
                WaiterList waiterList = (WaiterList) this.owner;
                Object lock = waiterList.lock;
                CancellableContinuation waiter = (CancellableContinuation) this.extra;
                // ArrayList.remove(Object) does nothing when the continuation is absent, so
                // running this handler twice for the same waiter is harmless.
                synchronized (lock) {
                    ArrayList list = (ArrayList) waiterList.waiters;
                    list.remove(waiter);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                Throwable throwable = (Throwable) p1;
                Recomposer mutex = (Recomposer) this.owner;
                Object lock = mutex.stateLock;
                Throwable existing = (Throwable) this.extra;
                // Works out the close cause under the recomposer's state lock. If extra is an
                // IOException and the argument is an IllegalStateException, the second is added as
                // suppressed to the first. If the argument is a CancellationException, it is
                // dropped and extra stays the cause unchanged. If extra is null, the cause becomes
                // null.
                synchronized (lock) {
                    if (existing != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                ExceptionsKt.addSuppressed(existing, throwable);
                            }
                        }
                    } else {
                        existing = null;
                    }
                    mutex.closeCause = existing;
                    StateFlowHolder flowHolder = mutex.state;
                    RecomposerState mode2 = RecomposerState.ShutDown;
                    // getClass throws a NullPointerException here if the state holder is null,
                    // before the update is attempted.
                    flowHolder.getClass();
                    // The state moves to ShutDown whatever cause was computed above.
                    flowHolder.updateState(null, mode2);
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                Object result = p1;
                Composition deferred = (Composition) this.owner;
                // The value is recorded on the composition before the optional callback sees it. A
                // null callback just skips forwarding.
                deferred.recordValue(result);
                TextCallback callback = (TextCallback) this.extra;
                if (callback != null) {
                    callback.accept(result);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyListScope lazyScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyScope);
                List demands = (List) this.owner;
                AttachmentDownloadSheet sheet = (AttachmentDownloadSheet) this.extra;
                // The item count comes straight from the list, so an empty demand list adds no
                // rows.
                int totalCount = demands.size();
                // Row keys come from IndexedCallback kind 2 over the same list, and row content
                // comes from AttachmentItemsLambda wrapped as a composable. Branch 9 builds its
                // rows the same way with a different key kind.
                IndexedCallback keyFn = new IndexedCallback(2, demands);
                AttachmentItemsLambda itemFn = new AttachmentItemsLambda(demands, sheet, demands);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-632812321, true, itemFn);
                lazyScope.items(totalCount, null, keyFn, (Function4) composable);
                return Unit.INSTANCE;
            }
            case 6: {
                String myEmail = (String) p1;
                // The string argument is only checked for null. The cancel request uses the
                // captured demand's id, not the argument.
                Intrinsics.checkNotNullParameter("it", myEmail);
                UiEventsDownload downloads = (UiEventsDownload) this.owner;
                downloads.onCancel.invoke(((OnGoingDemandResponse) this.extra).getDemandId());
                return Unit.INSTANCE;
            }
            case 7: {
                ((Boolean) p1).booleanValue();
                // The Boolean argument is ignored, and the captured account is handed to the
                // callback.
                Account account = (Account) this.extra;
                Function1 callback = (Function1) this.owner;
                callback.invoke(account);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Boolean) p1).booleanValue();
                // Same shape as branch 7, but the captured filter goes to the callback. The
                // two-argument constructor at the end builds this kind.
                AttachmentFilter filter = (AttachmentFilter) this.extra;
                Function1 callback = (Function1) this.owner;
                callback.invoke(filter);
                return Unit.INSTANCE;
            }
            case 9: {
                LazyListScope lazyScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyScope);
                AttachmentOrderCategory category = (AttachmentOrderCategory) this.owner;
                // Rows come from the category's own list. The category and the logger function go
                // to the item content lambda.
                List items = category.items;
                Function1 logger = (Function1) this.extra;
                int itemCount = items.size();
                IndexedCallback keyFn = new IndexedCallback(11, items);
                AttachmentItemsLambda itemFn = new AttachmentItemsLambda(items, category, logger);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-632812321, true, itemFn);
                lazyScope.items(itemCount, null, keyFn, (Function4) composable);
                return Unit.INSTANCE;
            }
            case 10: {
                DefaultTextInputView inputView = (DefaultTextInputView) p1;
                Intrinsics.checkNotNullParameter("view", inputView);
                NoWebViewGmailFlowActivity activity = (NoWebViewGmailFlowActivity) this.owner;
                AppPasswordFormBinding binding = activity.binding;
                // Throws if the activity's binding is null, for example when this runs before the
                // form is bound.
                Intrinsics.checkNotNull(binding);
                ProgressButton progressButton = (ProgressButton) binding.submitButton;
                StepThreeState state = (StepThreeState) this.extra;
                // The submit button is reset and gets a fresh click listener bound to this input
                // view and state before any error is shown. This happens whether or not the
                // password was invalid.
                progressButton.reset();
                progressButton.setOnClickListener(new LoginClickListener(progressButton, activity, inputView, state, 0));
                InvalidPassword error = state.invalidPassword;
                // With no invalid-password reason, the field's error is cleared and any auth
                // result and app-password result are each handed to the error handler. Both can
                // run when both are set. With a reason, neither result is handled.
                if (error == null) {
                    inputView.clearError();
                    AuthResult authResult = state.authResult;
                    if (authResult != null) {
                        AuthErrorHandler.handleAuthResult(authResult, activity);
                    }
                    AppPasswordResult passwordResult = state.appPasswordResult;
                    if (passwordResult != null) {
                        AuthErrorHandler.handleAppPasswordResult(passwordResult, activity);
                    }
                    return Unit.INSTANCE;
                }
                // Ordinals 0 to 3 each pick a message for the field. Any other ordinal sets no
                // text, and because clearError is not called on this path, the field keeps
                // whatever error it showed before.
                switch (error.ordinal()) {
                    case 0: {
                        String text = activity.getString(R.string.login_google_connect_error_app_password);
                        inputView.setError(text);
                        break;
                    }
                    case 1: {
                        String text = activity.getString(R.string.error_imap);
                        inputView.setError(text);
                        break;
                    }
                    case 2: {
                        String text = activity.getString(R.string.error_occurred);
                        inputView.setError(text);
                        break;
                    }
                    case 3: {
                        String text = activity.getString(R.string.app_password_16_digits);
                        inputView.setError(text);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MotionEvent evt = (MotionEvent) p1;
                PointerTracker interrupt = (PointerTracker) this.extra;
                int action = evt.getActionMasked();
                // Action 0 is MotionEvent.ACTION_DOWN. Only a down event decides the setting's
                // mode: 2 if the handler consumed it, 3 if not.
                if (action == 0) {
                    SwipeAnimationSetting setting = (SwipeAnimationSetting) this.owner;
                    PointerHandler handler = interrupt.onTouchEvent;
                    if (handler == null) {
                        // An unset handler raises UninitializedPropertyAccessException naming
                        // onTouchEvent. The throw after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    boolean consumed = ((Boolean) handler.invoke(evt)).booleanValue();
                    setting.mode = consumed ? 2 : 3;
                    return Unit.INSTANCE;
                }
                PointerHandler handler = interrupt.onTouchEvent;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                    throw null;
                }
                // Events after the down are forwarded with the handler's result ignored, so the
                // mode chosen on down stays in place.
                handler.invoke(evt);
                return Unit.INSTANCE;
            }
            case 12: {
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                ScrollMutator mutator = (ScrollMutator) this.owner;
                ScrollRequest request = (ScrollRequest) this.extra;
                // Entering the effect registers the request and sets the pinned state to true. The
                // returned disposer, kind 4, gets the same mutator and request.
                mutator.requests.add(request);
                mutator.pinned.setValue(Boolean.TRUE);
                return new EffectDisposer(4, mutator, request);
            }
            case 13: {
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                CoroutineScope scope = (CoroutineScope) this.owner;
                ScrollOwner owner = (ScrollOwner) this.extra;
                // A scroll job for the owner is launched in the given scope each time the effect
                // is entered. A StateHolder of kind 2 is returned as the dispose result.
                CoroutineLauncher.launch(scope, null, new ScrollJobLambda(owner, null), 1);
                return new StateHolder(2);
            }
            case 14: {
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                ScrollOwner owner = (ScrollOwner) this.owner;
                PendingDrag pendingDrag = (PendingDrag) this.extra;
                // Entering the effect adds the pending drag. The returned disposer, kind 5, gets
                // the same owner and drag.
                owner.pendingDrags.add(pendingDrag);
                return new EffectDisposer(5, owner, pendingDrag);
            }
            case 15: {
                ContentDrawScope session = (ContentDrawScope) p1;
                // Content is drawn first, so the outline's path with the brush is painted on top
                // of it.
                session.drawContent();
                Outline.Generic holder = (Outline.Generic) this.owner;
                Brush drawConfig = (Brush) this.extra;
                DrawUtils.drawPath(session, holder.getPath(), drawConfig, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                ContentDrawScope session = (ContentDrawScope) p1;
                // Same as branch 15, but the path is captured directly instead of taken from an
                // outline.
                session.drawContent();
                Path painter = (Path) this.owner;
                Brush drawConfig = (Brush) this.extra;
                DrawUtils.drawPath(session, painter, drawConfig, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable = (Throwable) p1;
                StateSource source = (StateSource) this.owner;
                HelpState event = (HelpState) this.extra;
                // The Throwable is ignored, so the event reaches the source whether the job
                // completed normally, failed or was cancelled.
                source.accept(event);
                return Unit.INSTANCE;
            }
            case 18: {
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", effectScope);
                ComposeHolder holder = (ComposeHolder) this.owner;
                ComposeView view = (ComposeView) this.extra;
                return new EffectDisposer(6, holder, view);
            }
            case 19: {
                Throwable throwable = (Throwable) p1;
                TopTitlesBinder binder = (TopTitlesBinder) this.owner;
                ItemVector titles = (ItemVector) binder.titles;
                TitleState titleState = (TitleState) this.extra;
                // The title state leaves the binder's titles list on completion, whatever the
                // cause.
                titles.remove(titleState);
                return Unit.INSTANCE;
            }
            case 20: {
                PointerInputChange change = (PointerInputChange) p1;
                VelocityTracker tracker = (VelocityTracker) this.owner;
                AxisVelocityTracker mainTracker = (AxisVelocityTracker) tracker.yAxisTracker;
                AxisVelocityTracker altTracker = (AxisVelocityTracker) tracker.xAxisTracker;
                // The change is fed to the tracker first, so the velocity below includes this last
                // pointer position.
                CoroutineUtils.trackPointer(tracker, change);
                SwipeState swipeState = (SwipeState) this.extra;
                SlotValue threshold = (SlotValue) VelocityProvider.currentValueOf(swipeState, SlotKey.CONFIGURATION);
                // The configured maximum velocity is packed into both axes. A value of 8000 bounds
                // each axis at 8000.
                float delta = threshold.getMaximumVelocity();
                long packedMax = WebViewEvaluator.packFloats(delta, delta);
                float maxLen = Velocity.getX(packedMax);
                // The negated comparisons also reject NaN, so a maximum of 0, −5 or NaN throws
                // IllegalStateException with the packed value in the message.
                if (!(maxLen > 0.0F) || !(Velocity.getY(packedMax) > 0.0F)) {
                    WebViewEvaluator.throwIllegalState("maximumVelocity should be a positive value. You specified=" + Velocity.format(packedMax));
                    throw null;
                }
                float pxX = Velocity.getX(packedMax);
                // Each axis computes its velocity from its own samples, bounded by its component
                // of the maximum. The x tracker gives the first component and the y tracker the
                // second.
                float maxX = altTracker.calculateVelocity(pxX);
                float pxY = Velocity.getY(packedMax);
                float maxY = mainTracker.calculateVelocity(pxY);
                long velocityPair = WebViewEvaluator.packFloats(maxX, maxY);
                // Both trackers' samples, indices and the shared timestamp are cleared once the
                // velocity is read, so the next gesture starts with no old samples.
                Arrays.fill(altTracker.samples, null);
                altTracker.index = 0;
                Arrays.fill(mainTracker.samples, null);
                mainTracker.index = 0;
                tracker.timestamp = 0L;
                StateMachine channel = swipeState.velocityChannel;
                // The velocity is published only when a channel is set. Each NaN component becomes
                // 0, so (NaN, 300) is sent as (0, 300) inside an ErrorState.
                if (channel != null) {
                    DispatchSpec spec = FlingDefaults.DEFAULT_SPEC;
                    float rawX = Velocity.getX(velocityPair);
                    if (Float.isNaN(rawX)) {
                        rawX = 0.0F;
                    }
                    float rawY = Velocity.getY(velocityPair);
                    float safeY = !Float.isNaN(rawY) ? rawY : 0.0F;
                    long packed = WebViewEvaluator.packFloats(rawX, safeY);
                    ErrorState errorState = new ErrorState(packed);
                    channel.update(errorState);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                InitialState state = (InitialState) p1;
                FeedbackHandler handler = (FeedbackHandler) this.owner;
                SwipeConfig config = (SwipeConfig) this.extra;
                long full = state.delta;
                // A reversed config negates the drag delta. For a vertical drag of (0, 30), a
                // reversed direction gives an axis value of −30, and the x part is used instead
                // when the orientation is not vertical.
                float velX = config.reverseDirection ? -1.0F : 1.0F;
                full = Offsets.times(full, velX);
                Orientation orientation = config.orientation;
                DispatchSpec spec = FlingDefaults.DEFAULT_SPEC;
                float axis = (orientation == Orientation.Vertical) ? Offsets.getY(full) : Offsets.getX(full);
                int typeKind = handler.kind;
                // Handler kind 0 moves an anchored offset within bounds. Any other kind passes the
                // raw axis value, unclamped, to the target's callback.
                switch (typeKind) {
                    case 0: {
                        OverlayBinding binding = (OverlayBinding) handler.target;
                        DragScope listener = (DragScope) binding.listener;
                        ParcelableSnapshotMutableFloatState rawOffset = (ParcelableSnapshotMutableFloatState) binding.anchorOffset;
                        float current = rawOffset.getFloatValue();
                        // A NaN anchor offset counts as 0 before the drag is added.
                        if (Float.isNaN(current)) {
                            current = 0.0F;
                        }
                        float desired = current + axis;
                        Iterable valuesCol = (Iterable) binding.readPageState().positions.values();
                        Intrinsics.checkNotNullParameter("<this>", valuesCol);
                        Float minVal = null;
                        Iterator iterVal = valuesCol.iterator();
                        // Scans the page positions for their smallest value. With no positions the
                        // lower bound becomes NaN.
                        if (iterVal.hasNext()) {
                            float acc = ((Number) iterVal.next()).floatValue();
                            while (iterVal.hasNext()) {
                                float curVal = ((Number) iterVal.next()).floatValue();
                                acc = Math.min(acc, curVal);
                            }
                            minVal = acc;
                        }
                        float lowerBound = minVal != null ? minVal.floatValue() : Float.NaN;
                        Iterable pageValues = (Iterable) binding.readPageState().positions.values();
                        Intrinsics.checkNotNullParameter("<this>", pageValues);
                        Iterator iterVal2 = pageValues.iterator();
                        if (iterVal2.hasNext()) {
                            float acc = ((Number) iterVal2.next()).floatValue();
                            while (iterVal2.hasNext()) {
                                float curVal = ((Number) iterVal2.next()).floatValue();
                                acc = Math.max(acc, curVal);
                            }
                            maybeMax = acc;
                        }
                        float upperBound = maybeMax != null ? maybeMax.floatValue() : Float.NaN;
                        // With current 100, axis −30 and positions {0, 50, 400}, desired 70 stays
                        // 70. With axis −150, desired −50 is clamped up to 0.
                        float clamped = AppUtilsKt.coerceInFloat(desired, lowerBound, upperBound);
                        // The clamped value is written to the listener's owning binding, which may
                        // not be the binding read above. Its last offset is zeroed after the
                        // write.
                        OverlayBinding parent = listener.owner;
                        ParcelableSnapshotMutableFloatState targetA = (ParcelableSnapshotMutableFloatState) parent.anchorOffset;
                        targetA.setFloatValue(clamped);
                        ParcelableSnapshotMutableFloatState targetB = (ParcelableSnapshotMutableFloatState) parent.lastOffset;
                        targetB.setFloatValue(0.0F);
                        break;
                    }
                    default: {
                        SwipeTarget swipeTarget = (SwipeTarget) handler.target;
                        swipeTarget.callback.invoke(axis);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                InitialState state = (InitialState) p1;
                FlingDelegate delegate = (FlingDelegate) this.owner;
                FlingBehavior behavior = (FlingBehavior) this.extra;
                long base = state.delta;
                float zero = 0.0F;
                long factor;
                // The delta is copied with one component replaced by zero, chosen by the fling
                // behaviour's orientation.
                if (behavior.orientation == Orientation.Horizontal) {
                    factor = Offsets.copy(base, zero, 1);
                } else {
                    factor = Offsets.copy(base, zero, 2);
                }
                FlingBehavior flinger = delegate.behavior;
                // The delegate's source is set to 1 before dispatch, and both paths below read it.
                flinger.source = 1;
                CoroutineRunner scope = flinger.runner;
                // The runner is used only when it exists and the scrollable can move forward or
                // backward. Otherwise the scroll goes straight through the behaviour's dispatcher.
                if (scope != null && (flinger.scrollable.canScrollForward() || flinger.scrollable.canScrollBackward())) {
                    int mode = flinger.source;
                    int priority = flinger.priority;
                    long payload = factor;
                    scope.dispatch(payload, mode, priority);
                    return Unit.INSTANCE;
                }
                FlingBehavior.dispatchScroll(flinger, flinger.dispatcher, factor, 1);
                return Unit.INSTANCE;
            }
            case 23: {
                // The numeric argument is unboxed but otherwise unused.
                long length = ((Number) p1).longValue();
                DragAccumulator accumulator = (DragAccumulator) this.owner;
                float delta = accumulator.pendingDelta;
                float reset = 0.0F;
                // The pending delta is read and zeroed before the callback runs, so each amount is
                // delivered once. A pending value of 12.5 sends 12.5, and a second call before new
                // drag input sends 0.
                accumulator.pendingDelta = reset;
                Function1 tracker = (Function1) this.extra;
                tracker.invoke(delta);
                return Unit.INSTANCE;
            }
            default: {
                Modifier delta = (Modifier) p1;
                ValueSink sink = (ValueSink) this.owner;
                // The argument modifier comes first in the chain and the captured one is appended
                // after it. The combined modifier replaces the sink's value.
                sink.update(delta.then((Modifier) this.extra));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 8. The callback is cast to Lambda, so a Function1 that is not a Lambda
     * subclass throws ClassCastException here, not in invoke.
     */
    public MultiActionLambda(Function1 callback, AttachmentFilter filter) {
        super(1);
        this.kind = 8;
        this.owner = (Lambda) callback;
        this.extra = filter;
    }
}
